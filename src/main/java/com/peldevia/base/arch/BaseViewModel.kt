/*
 * Base Android ViewModel that is also a main-thread coroutine scope and publishes page states
 * (loading, error, empty, normal) through one LiveData. Background work goes through
 * Coroutine.async, by default on Dispatchers.IO in this ViewModel's own scope, which onCleared
 * cancels. Each state setter writes LiveData.value directly when already on the main thread;
 * otherwise it first switches to the main thread in a new MainScope. EventBus subscription starts
 * only when register() is called, and onCleared unregisters.
 */
package com.peldevia.base.arch

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

/**
 * Delegating to MainScope() gives this scope a SupervisorJob on Dispatchers.Main, so one failed
 * child coroutine does not cancel its siblings.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application),
    CoroutineScope by MainScope() {

    /**
     * Every setter below writes here, and executeWithPageState uses it when no other pageState is
     * passed.
     */
    val mPageState by lazy { MutableLiveData<PageState>() }

    /**
     * The cast throws ClassCastException if the app's Application is not a BaseApplication.
     */
    val mContext: Context by lazy { getApplication() as BaseApplication }

    /**
     * 注册EventBus订阅，已注册时不重复注册
     */
    fun register() {
        // The check is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ) = Coroutine.async(scope, context) { block() }

    /**
     * pageState不传的话，默认为mPageState
     */
    fun <T> executeWithPageState(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        pageState: MutableLiveData<PageState> = mPageState,
        block: suspend CoroutineScope.() -> T
    ) = Coroutine.async(scope, context, pageState) { block() }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // Cancels the delegated MainScope, stopping any coroutines still running in this scope,
        // including execute calls that kept the default scope.
        cancel()
        //取消EventBus订阅
        EventBus.getDefault().unregister(this)
    }

    open fun onClickRefresh() {}

    open fun setStateLoading(msg: String? = null) {
        fun setStateLoadingInner(msg: String?) {
            mPageState.value = PageState(PageStateType.LOADING).msg(msg)
        }
        // LiveData.value may only be set on the main thread. Off it, the update is queued, so a
        // read right after the call can still see the old state.
        if (Looper.myLooper() === Looper.getMainLooper()) {
            setStateLoadingInner(msg)
        } else {
            MainScope().launch {
                setStateLoadingInner(msg)
            }
        }
    }

    open fun setStateError(throwable: Throwable? = null) {
        fun setStateErrorInner(throwable: Throwable?) {
            mPageState.value = PageState(PageStateType.ERROR).error(throwable)
        }
        if (Looper.myLooper() === Looper.getMainLooper()) {
            setStateErrorInner(throwable)
        } else {
            MainScope().launch {
                setStateErrorInner(throwable)
            }
        }
    }

    open fun setStateEmpty() {
        fun setStateEmptyInner() {
            mPageState.value = PageState(PageStateType.EMPTY)
        }
        if (Looper.myLooper() === Looper.getMainLooper()) {
            setStateEmptyInner()
        } else {
            MainScope().launch {
                setStateEmptyInner()
            }
        }
    }

    open fun setStateNormal() {
        fun setStateNormalInner() {
            mPageState.value = PageState(PageStateType.NORMAL)
        }
        if (Looper.myLooper() === Looper.getMainLooper()) {
            setStateNormalInner()
        } else {
            MainScope().launch {
                setStateNormalInner()
            }
        }
    }

    /**
     * Same thread rule as the setters above, but for a PageState the caller has already built.
     */
    open fun updatePageState(pageState: PageState) {
        if (Looper.myLooper() === Looper.getMainLooper()) {
            mPageState.value = pageState
        } else {
            MainScope().launch {
                mPageState.value = pageState
            }
        }
    }

    /**
     * 是否需要EventBus，子类可重写
     */
    open fun isNeedEventBus(): Boolean = false

}
