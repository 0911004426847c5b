/*
 * Lists employees page by page through BaseListFragment and EmployeeManagerViewModel, and routes
 * both the add action and each row's edit button to EmployeeAddFragment. A custom adapter hides
 * the edit button on the row whose id matches the logged-in user held by the view model. Data is
 * fetched when the fragment is created and refreshed on every resume.
 */
package com.mellevex.call.page.reception.manager.employee

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.data.EmployeeInfo
import com.mellevex.call.data.UserInfo
import com.mellevex.call.databinding.FragmentEmployeeManagerBinding
import com.mellevex.call.utils.IndexDividerItemDecoration
import com.qmuiteam.qmui.kotlin.dip
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.BaseViewHolder
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.util.IntentStarter
import org.koin.android.ext.android.inject

class EmployeeManagerFragment :
    BaseListFragment<FragmentEmployeeManagerBinding, EmployeeManagerViewModel, EmployeeInfo>() {

    override val mViewModel by inject<EmployeeManagerViewModel>()
    /**
     * The adapter is built while the properties are initialised and reads mViewModel, so
     * mViewModel must be declared above it.
     */
    override val mAdapter = createPageAdapter<EmployeeInfo>(
        itemRootBrId = BR.viewModel,
        itemLayoutId = R.layout.item_receptor_employee_manager,
        itemClickBrId = BR.clickListener,
        viewModel = mViewModel
    )

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        // Starts the first load. onResume refreshes as well, so the first display triggers both
        // calls.
        mViewModel.onFetchData()

        // The divider starts 57 dp from the left edge.
        mRecyclerView.addItemDecoration(
            IndexDividerItemDecoration(context, RecyclerView.VERTICAL)
                .setMarginLeft(dip(57))
        )

        // The keyboard is kept hidden, and the window is not resized or panned when the keyboard
        // opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        initToolbar()
        initViewBinding()

    }

    private fun initViewBinding() {
        mViewBinding.apply {
            viewModel = mViewModel
            component = this@EmployeeManagerFragment
            lifecycleOwner = this@EmployeeManagerFragment
        }
    }

    private fun initToolbar() {
        mToolBar?.setTitle("人员管理")
    }

    override fun isSupportToolbar(): Boolean = true

    /**
     * Wraps CommonAdapter with the list's diffCallback and retryClickListener. Every item uses one
     * fixed layout, and the view model is captured so that rows can be compared with the current
     * user.
     */
    fun <T> BaseListFragment<*, *, T>.createPageAdapter(
        itemRootBrId: Int,
        itemLayoutId: Int,
        itemClickBrId: Int = 0,
        viewModel: EmployeeManagerViewModel,
        extendBindingData: Map<Int, Any>? = null
    ): CommonAdapter<T> {
        return object : CommonAdapter<T>(
            diffCallback,
            itemRootBrId,
            itemClickBrId,
            extendBindingData,
            this@createPageAdapter,
            retryClickListener
        ) {
            override fun getLayoutId(viewType: Int): Int = itemLayoutId

            /**
             * Visibility is set in both branches because holders are recycled. A row that once hid
             * its button has to show it again when it is rebound to another employee.
             */
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // The logged-in user cannot edit their own entry
                val btn = holder.itemView.findViewById<AppCompatButton>(R.id.btn_edit)
                if (btn != null) {
                    // The row's data is read from the fragment's mAdapter list at the same
                    // position. For example, at position 2, if that employee's id equals the
                    // logged-in user's id, the button is hidden.
                    val userInfo = this@createPageAdapter.mAdapter.currentList[position] as EmployeeInfo
                    val value: UserInfo? = viewModel.userInfo.value
                    if (value != null && userInfo.id == value.id) {
                        btn.visibility = View.GONE
                    } else {
                        btn.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Only clicks on btn_edit are handled. They open EmployeeAddFragment with the clicked
     * employee.
     */
    override fun onItemClick(view: View, t: EmployeeInfo, position: Int) {
        when (view.id) {
            R.id.btn_edit -> EmployeeAddFragment.start(this@EmployeeManagerFragment, t)
        }
    }

    fun add() {
        EmployeeAddFragment.start(this)
    }

    /**
     * The list reloads every time the fragment resumes, so changes made on other pages appear
     * here.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.onRefresh()
    }

    companion object {
        fun start(objContext: Any) {
            IntentStarter.create(objContext).startFragment(EmployeeManagerFragment::class.java)
        }
    }
}
