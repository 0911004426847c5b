/*
 * Shows one employee record for editing. The companion start method puts the EmployeeInfo into a
 * bundle under "EmployeeInfo" and passes that bundle to the new fragment as the argument "Bundle".
 * On creation the fragment sets the toolbar title and binds the view model and itself to the
 * layout. It then copies the employee from the arguments into the view model's LiveData, so the
 * layout receives the value only after the binding exists.
 */
package com.mellevex.call.page.reception.manager.employee

import android.os.Bundle
import android.view.View
import com.mellevex.call.data.EmployeeInfo
import com.mellevex.call.databinding.FragmentEmployeeEditBinding
import com.mellevex.call.widget.KeyboardChangeListener
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import org.koin.android.ext.android.inject

class EmployeeEditFragment : BaseVMFragment<FragmentEmployeeEditBinding, EmployeeEditViewModel>() {

    private var mKeyboardChangeListener: KeyboardChangeListener? = null
    override fun isSupportToolbar(): Boolean {
        return true
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        initToolbar()
        initViewBinding()
        initData()
    }

    private fun initData() {
        // The keys "Bundle" and "EmployeeInfo" must match the ones start writes. If there is no
        // argument bundle, employee stays unset.
        val data = arguments?.getBundle("Bundle")
        if (data != null) {
            // The cast is to a nullable type, so a missing entry sets employee to null instead of
            // throwing.
            mViewModel.employee.value = data.getSerializable("EmployeeInfo") as EmployeeInfo?
        }
    }

    private fun initViewBinding() {
        mViewBinding.apply {
            viewModel = this@EmployeeEditFragment.mViewModel
            component = this@EmployeeEditFragment
        }
    }

    private fun initToolbar() {
        mToolBar?.setTitle("编辑信息")
    }

    companion object {
        fun start(objContext: Any, employee: EmployeeInfo) {
            val bundle = Bundle()
            bundle.putSerializable("EmployeeInfo", employee)
            IntentStarter.create(objContext)
                .withData("Bundle", bundle)
                .startFragment(EmployeeEditFragment::class.java)
        }
    }

    override val mViewModel by inject<EmployeeEditViewModel>()
}
