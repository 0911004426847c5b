/*
 * Backs the splash screen by settling the login type from shared preferences, sorting the stored
 * login into an outcome for routing, and fetching start-up data. start() saves the returned user
 * through UserManager and publishes any update through mUpdateBean, which the splash screen
 * observes to show the update dialog. Failures of start() are only logged.
 */
package com.mellevex.call.page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.R
import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.mellevex.call.utils.spGetString
import com.mellevex.call.utils.spPut
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.update.data.bean.UpdateBean
import timber.log.Timber

class SplashViewModel(
    val api: MainApi,
    application: Application
) : BaseViewModel(application) {
    /**
     * Seeded from preferences, and init falls back to reception when nothing is stored.
     */
    val loginType = MutableLiveData<String>(mContext.spGetString("KEY_LOGIN_TYPE"))
    val gifId = MutableLiveData<Int>(R.drawable.img_slogan)
    val mUpdateBean = MutableLiveData<UpdateBean>()

    init {
        if (loginType.value.isNullOrEmpty()) {
            mContext.spPut("KEY_LOGIN_TYPE", "reception")
            // Read back from preferences instead of set directly, so the LiveData holds what was
            // actually saved.
            loginType.value = mContext.spGetString("KEY_LOGIN_TYPE")
        }
    }

    fun start() {
        execute {
            api.start()
        }.onSuccess {
            it?.user?.let { userInfo ->
                UserManager.updateUserInfo(getApplication(), userInfo)
            }
            //检查更新
            it?.update?.let { update ->
                update.force = update.force ?: false
                mUpdateBean.value = update
                Timber.d("start() called with: updateBean = [$update]")
            }
        }.onError {
            Timber.d("start: ${it.toShowMsg()}")
        }
    }

    /**
     * OK needs both the login flag and a stored user. A flag without a user, or no flag at all,
     * gives NOT_LOGIN_IN, and this method returns no other value.
     */
    fun checkUserInfo(): CheckUserType {
        return if (UserManager.isLogin(getApplication())) {
            val user = UserManager.getUserInfo(getApplication())
            if (user != null) {//这个分支才是真正的已经登录的接口
                return CheckUserType.OK
            } else {
                return CheckUserType.NOT_LOGIN_IN
            }
        } else {
            return CheckUserType.NOT_LOGIN_IN
        }
    }

    enum class CheckUserType {
        NOT_LOGIN_IN,

        APP_IS_VISITOR_BUT_DATA_NOT,//这两个分支中APP之前是访客模式，但是尚未拉取访客的其他相关业务数据，
        APP_IS_RECEPTION_BUT_DATA_NOT,//这两个分支中APP之前是接待模式，但是尚未拉取访客的其他相关业务数据，

        OK
    }

    /**
     * Refreshes the stored user from the user endpoint, and a null result leaves the stored user
     * unchanged.
     */
    fun updateUserInfo() {
        execute {
            api.userMe()
        }.onSuccess {
            it?.let { userInfo ->
                UserManager.updateUserInfo(getApplication(), userInfo)
            }
        }
    }

}
