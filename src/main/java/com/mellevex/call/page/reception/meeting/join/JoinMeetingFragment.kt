/*
 * Lets the user type a meeting number and a display name, then join that meeting. The fragment
 * binds itself and its injected view model into the layout. joinMeetingClick checks the typed
 * fields, copies them into the view model and calls joinMeeting. onStop reads the view model's
 * isJoinMeeting flag, which only a successful join sets.
 */
package com.mellevex.call.page.reception.meeting.join

import android.os.Bundle
import android.view.View
import com.mellevex.call.databinding.FragmentJoinMeetingBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import com.peldevia.utils.ext.toast
import org.koin.android.ext.android.inject

class JoinMeetingFragment : BaseVMFragment<FragmentJoinMeetingBinding, JoinMeetingViewModel>() {


    companion object{

        fun start(contextObj: Any){
            IntentStarter.create(contextObj).startFragment(JoinMeetingFragment::class.java)
        }

    }

    override val mViewModel: JoinMeetingViewModel by inject()

    override fun isSupportToolbar() = true

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onFragmentCreated(view, savedInstanceState)
        mViewBinding.run {
            viewModel = mViewModel
            component = this@JoinMeetingFragment
            lifecycleOwner = this@JoinMeetingFragment
        }
        initMenu()
    }


    private fun initMenu() {
        mToolBar?.run {
            setTitle("加入会议")
        }
    }

    fun joinMeetingClick(){

        // meetingId is written before validation, so it holds the typed text even when the check
        // then fails.
        mViewModel.meetingId.value = mViewBinding.meetingNumber.text.trim().toString()
        if(!mViewModel.checkMeetingNumber(mViewBinding.meetingNumber.text.trim().toString()))
            return
        if(mViewBinding.participatorName.text.trim().isEmpty()){
            mViewModel.mContext.toast("用户名无效")
            return
        }
        mViewModel.identityName = mViewBinding.participatorName.text.trim().toString()
        mViewModel.joinMeeting(activity)
    }



    override fun onStop() {
        super.onStop()
        // The flag is set only in the join success callback, so the host activity closes only
        // after the meeting screen was started; a failed join leaves it open.
        if(mViewModel.isJoinMeeting){
            activity?.finish()
        }
    }
}
