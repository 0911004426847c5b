/*
 * Builds its fragment from a class name in the launching intent and may apply a theme id from the
 * same intent. The fragment is instantiated lazily once and returned by later getFragment and
 * getCurrFragment calls.
 */
package com.peldevia.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldevia.base.databinding.BaseFragmentContainLayoutBinding
import com.peldevia.base.util.IntentStarter

open class FragmentContainActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>(),
    IntentStarter.FragmentContain {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before the layout is inflated.
        intent?.let {
            if (it.hasExtra("IT_THEME")) {
                setTheme(it.getIntExtra("IT_THEME", 0))
            }
        }
        super.onCreate(savedInstanceState)
    }

    private val containedFragment: Fragment by lazy {
        this.supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            getFragmentName()
        )
    }

    override fun getCurrFragment()= getFragment()

    override fun getFragmentName(): String {
        intent?.let {
            val key = it.getStringExtra("INTENT_FRAGMENT_NAME")
            if (key != null) {
                return key
            }
        }
        // A launch without the fragment name fails here and so does the lazy fragment creation.
        throw RuntimeException()
    }

    override fun getFragment(): Fragment {
        return containedFragment
    }

}
