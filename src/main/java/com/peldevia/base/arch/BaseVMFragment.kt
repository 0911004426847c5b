/*
 * Fragment counterpart of the MVVM activity base. It observes mPageState against the view
 * lifecycle and routes states the same way: errors go to a toast and setStateNormal, and all
 * others go to the StateView. The StateView is built in onActivityCreated, and event-bus
 * registration happens in onFragmentCreated. The host activity's exit-animation flag is read from
 * the fragment arguments.
 */
package com.peldevia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.peldevia.base.arch.stateview.StateView
import com.peldevia.utils.ext.toast

import timber.log.Timber

/**
 * MVVM 的基类Fragment
 *
 */
@Suppress("unused")
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    /**
     * 此Fragment中绑定的mViewModel
     */
    abstract val mViewModel: VM
    lateinit var mStateView: StateView

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val contentView = super.initView(inflater, container)
        // LiveData delivers updates only once the view is started. mStateView is built in
        // onActivityCreated, which runs first. Tied to this view, so a view created again after
        // the back stack observes once.
        mViewModel.mPageState.observe(viewLifecycleOwner, Observer {
            dispatchPageState(it)
        })
        return contentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mStateView = getStateViewBuilder().build()
        // Only a BaseActivity host takes the flag. Its value comes from the boolean argument
        // finish_without_anim and is false when there are no arguments or the key is missing.
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).isFinishWithoutAnim = arguments?.getBoolean("finish_without_anim", false)
                    ?: false
        }
        super.onActivityCreated(savedInstanceState)
    }

    open fun getStateViewBuilder(): StateView.Builder {
        return StateView.Builder(this,
                onRetryListener = getOnRetryClickListener())
    }

    open fun getOnRetryClickListener(): View.OnClickListener {
        return View.OnClickListener { mViewModel.onClickRefresh() }
    }

    /**
     * Overrides must call super, or the view model is not registered for events.
     */
    @CallSuper
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        if (mViewModel.isNeedEventBus()) {
            mViewModel.register()
        }
    }

    open fun dispatchPageState(pageState: PageState?) {
        Timber.d("[$pageState]")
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
