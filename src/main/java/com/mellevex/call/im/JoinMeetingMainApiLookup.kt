/*
 * Keeps a Koin scope, qualifier and parameters, and gets MainApi from them each time it is
 * invoked.
 */
package com.mellevex.call.im

import com.mellevex.call.net.MainApi

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class JoinMeetingMainApiLookup(

	private val scope: Scope,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?

) : Function0<MainApi> {

	override fun invoke(): MainApi {
		// Koin throws if no matching MainApi definition is registered in this scope.
		return scope.get<MainApi>(qualifier = qualifier, parameters = parameters)
	}
}
