/*
 * Hosts one fragment from a subclass in R.id.appRoot, with no toolbar. On first creation only,
 * onActivityCreated gets the fragment from getFragment, gives it the intent extras as arguments if
 * it has none, and commits a replace; after recreation the fragment manager restores it instead.
 */
package com.peldevia.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.peldevia.base.R
import com.peldevia.base.arch.BaseActivity

/**
 * 用于管理Fragment的Activity,不附带默认菜单
 */
abstract class BaseFragmentActivity<T : ViewBinding> : BaseActivity<T>() {

    abstract fun getFragment(): Fragment?

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Throws if getFragment returns null, so subclasses must supply a fragment.
            val fragment = addActivityIntentData()!!
            if (!fragment.isAdded) {
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.appRoot, fragment)
                    commit()
                }
            }
        }
    }

    private var mFragment: Fragment? = null

    private fun addActivityIntentData(): Fragment? {
        mFragment = getFragment()
        var existBundle: Bundle? = null
        mFragment?.let {
            existBundle = mFragment!!.arguments
            val intent = intent
            // Arguments already on the fragment take precedence; intent extras only fill a missing
            // bundle.
            if (intent != null && existBundle == null) {
                mFragment!!.arguments = intent.extras
            }
        }
        return mFragment
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

}
