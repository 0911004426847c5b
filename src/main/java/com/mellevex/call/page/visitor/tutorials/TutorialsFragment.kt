/*
 * Shows a web page inside a fragment. A factory stores the address in the fragment's arguments,
 * and once the view exists the fragment reads it back, turns on scripts, DOM storage, database,
 * app cache and file access on the bound WebView, then loads it. Two callbacks keep the bound
 * progress widget in step with loading: one shows and hides it at page start and finish, the other
 * passes each percentage.
 */
package com.mellevex.call.page.visitor.tutorials

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.mellevex.call.databinding.FragmentTutorialsBinding
import com.mellevex.call.page.visitor.tab.SuggestViewModel
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentUtils

import org.koin.android.ext.android.inject

import timber.log.Timber

class TutorialsFragment : BaseVMFragment<FragmentTutorialsBinding, SuggestViewModel>() {

    companion object {
        fun createNewInstance(context: Context, url: String): Fragment {
            // The "url" key must match the one read in onFragmentCreated, since
            // Fragment.instantiate creates the fragment by class name and attaches this bundle as
            // its arguments.
            return Fragment.instantiate(context, TutorialsFragment::class.java.name, IntentUtils.obtainArg("url", url));
        }
    }

    override fun isSupportToolbar(): Boolean = false

    override val mViewModel: SuggestViewModel by inject()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        val url = arguments?.getString("url")
        Timber.d("url $url")
        mViewBinding.webView.run {
            val settings = this.settings
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.domStorageEnabled = true
            settings.setAppCacheEnabled(true)
            settings.setDatabaseEnabled(true)
            settings.allowFileAccessFromFileURLs = true
            //加载开始时显示进度条，结束时隐藏
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, Url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, Url, favicon)
                    mViewBinding.webProgress.show()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mViewBinding.webProgress.hide()
                }

            }
            //更新加载进度
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    mViewBinding.webProgress.setWebProgress(newProgress)
                }
            }

            // The url argument is required: if the fragment was built without it, the non-null
            // assertion throws before anything loads.
            loadUrl(url!!)
        }

    }

}
