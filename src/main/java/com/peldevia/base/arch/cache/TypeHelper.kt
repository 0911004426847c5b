/*
 * Recovers the type argument of a subclass such as object : TypeHelper<List<String>>() {} as a
 * canonical Type.
 */
package com.peldevia.base.arch.cache

import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeHelper<T> {
    val type: Type by lazy { Util.canonicalize((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) }
}
