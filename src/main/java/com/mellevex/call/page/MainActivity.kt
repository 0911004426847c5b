package com.mellevex.call.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mellevex.call.data.UserManager
import com.mellevex.call.page.login.LoginActivity
import com.mellevex.call.page.login.LoginFragment
import com.mellevex.call.page.reception.ReceptionMainFragment
import com.mellevex.call.page.visitor.VisitorMainFragment
import com.mellevex.call.utils.spGetString
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.peldevia.update.UpdateDialogHandle
import com.peldevia.update.data.bean.UpdateBean

/**
 * The home: the visitor's or the reception's main page by the saved login type, or the login page
 * while nobody is logged in. An update confirmed on the splash screen is handled here.
 */
class MainActivity : FragmentContainActivity() {

    companion object {
        private const val KEY_UPDATE_BEAN = "updateBean"

        fun start(activity: Activity, updateBean: UpdateBean?) {
            activity.startActivity(Intent(activity, MainActivity::class.java).putExtra(KEY_UPDATE_BEAN, updateBean))
        }

        /**
         * Opens the login page as a new task, so nothing of the logged-out session stays behind it.
         */
        fun restartLogin(contextObj: Any) {
            val context = (contextObj as? Fragment)?.requireContext() ?: contextObj as Context
            context.startActivity(
                Intent(context, LoginActivity::class.java)
                    .putExtra("INTENT_FRAGMENT_NAME", LoginFragment::class.java.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    override fun getFragmentName(): String = when {
        !UserManager.isLogin(this) -> LoginFragment::class.java.name
        spGetString("KEY_LOGIN_TYPE") == "visitor" -> VisitorMainFragment::class.java.name
        else -> ReceptionMainFragment::class.java.name
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        intent.getParcelableExtra<UpdateBean>(KEY_UPDATE_BEAN)?.let {
            UpdateDialogHandle(this, it).handleUpdate()
        }
    }
}
