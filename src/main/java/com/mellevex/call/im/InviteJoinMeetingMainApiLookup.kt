/*
 * Delays a MainApi lookup in a Koin scope until invoke is called, and looks it up again on every
 * call.
 */
package com.mellevex.call.im

import com.mellevex.call.net.MainApi

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class InviteJoinMeetingMainApiLookup(

	private val scope: Scope,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?

) : Function0<MainApi> {

	override fun invoke(): MainApi {
		// A null qualifier and null parameters request MainApi's default, unqualified Koin
		// definition.
		return scope.get<MainApi>(qualifier = qualifier, parameters = parameters)
	}
}
