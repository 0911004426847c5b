package com.peldevia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named by the first ViewBinding type argument found up obj's class
 * chain, e.g. VB of `class MainActivity : BaseActivity<ActivityMainBinding>()`, through its static
 * inflate(LayoutInflater, ViewGroup, boolean), never attaching it to container.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> invokeInflate(obj: Any, inflater: LayoutInflater, container: ViewGroup? = null): VB {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }?.let {
                return (it as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, container, false) as VB
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} names no ViewBinding type")
}

/**
 * The same for this object, as a dialog calls it.
 */
fun <VB : ViewBinding> Any.invokeInflate(inflater: LayoutInflater): VB = invokeInflate(this, inflater)
