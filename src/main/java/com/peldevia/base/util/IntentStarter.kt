package com.peldevia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldevia.base.arch.fragment.FragmentContainActivity

/**
 * Starts an activity, or a fragment inside a FragmentContainActivity, from a Fragment, an Activity
 * or any Context. The data become the intent extras, and so the hosted fragment's arguments. With
 * a request code the start waits for a result, which a Fragment caller receives itself.
 */
class IntentStarter private constructor(private val contextObj: Any) {

    interface FragmentContain {
        fun getFragmentName(): String
    }

    companion object {
        fun create(contextObj: Any) = IntentStarter(contextObj)
    }

    private val data = Bundle()
    private var requestCode: Int? = null

    /**
     * Key, value pairs, stored as IntentUtils.obtainArg stores them; a null value puts nothing.
     */
    fun withData(vararg args: Any?): IntentStarter {
        for (i in args.indices step 2) {
            args[i + 1]?.let { data.putAll(IntentUtils.obtainArg(args[i]!!, it)) }
        }
        return this
    }

    fun withRequestCode(requestCode: Int): IntentStarter {
        this.requestCode = requestCode
        return this
    }

    fun startFragment(fragment: Class<out Fragment>) = startFragment(fragment.name)

    fun startFragment(name: String, holder: Class<out Activity> = FragmentContainActivity::class.java) {
        data.putString("INTENT_FRAGMENT_NAME", name)
        startActivity(holder)
    }

    fun startActivity(activity: Class<out Activity>) {
        val context = IntentUtils.contextObjToContext(contextObj) ?: return
        val intent = Intent(context, activity).putExtras(data)
        val code = requestCode
        when {
            contextObj is Fragment && code != null -> contextObj.startActivityForResult(intent, code)
            contextObj is Activity && code != null -> contextObj.startActivityForResult(intent, code)
            context is Activity -> context.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
