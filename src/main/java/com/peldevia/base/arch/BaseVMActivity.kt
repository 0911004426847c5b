/*
 * Activity base for MVVM screens that registers the view model for events when isNeedEventBus asks
 * for it and turns mPageState updates into UI. Error states become a toast followed by
 * setStateNormal; every other state goes to the StateView.
 */
package com.peldevia.base.arch

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.peldevia.base.arch.stateview.StateView
import com.peldevia.utils.ext.toast

import timber.log.Timber

/**
 * MVVM 的基类Activity
 *
 */
@Suppress("unused")
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    /**
     * 此Activity中绑定的mViewModel
     */
    abstract val mViewModel: VM

    lateinit var mStateView: StateView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mViewModel.isNeedEventBus()) {
            mViewModel.register()
        }
    }

    override fun initView() {
        super.initView()
        // The StateView is built before the observer is attached, so dispatchPageState finds
        // mStateView initialised.
        mStateView = getStateViewBuilder().build()
        mViewModel.mPageState.observe(this, Observer {
            dispatchPageState(it)
        })
    }

    open fun getStateViewBuilder(): StateView.Builder {
        return StateView.Builder(this,
                onRetryListener = getOnRetryClickListener())
    }

    open fun getOnRetryClickListener(): View.OnClickListener {
        return View.OnClickListener { mViewModel.onClickRefresh() }
    }

    open fun dispatchPageState(pageState: PageState?) {
        Timber.d("dispatchPageState() called with: pageState = [$pageState]")
        // A null state is dropped. ERROR never reaches the StateView; it is shown as a toast of
        // showMsg and then reset.
        pageState ?: return
        if (pageState.pageStateType == PageStateType.ERROR) {
            handleErrorPageState(pageState)
        } else {
            mStateView.handlePageState(pageState)
        }
    }

    open fun handleErrorPageState(pageState: PageState) {
        pageState.showMsg?.let { this.toast(it) }
        mViewModel.setStateNormal()
    }
}
