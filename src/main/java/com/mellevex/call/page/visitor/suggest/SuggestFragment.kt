/*
 * Suggestion page backed by SuggestViewModel from inject(). It hides the base toolbar and adds
 * nothing to the base onFragmentCreated.
 */
package com.mellevex.call.page.visitor.suggest

import android.os.Bundle
import android.view.View
import com.mellevex.call.databinding.FragmentSuggestBinding
import com.mellevex.call.page.visitor.tab.SuggestViewModel
import com.peldevia.base.arch.BaseVMFragment
import org.koin.android.ext.android.inject

class SuggestFragment : BaseVMFragment<FragmentSuggestBinding, SuggestViewModel>() {
    override val mViewModel: SuggestViewModel by inject()


    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
    }

}
