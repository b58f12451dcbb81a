/*
 * Shows a web page whose address comes from the url intent extra, with the title extra in the
 * header. The page loads only when a network is available, in a WebView set up by initView. Back
 * presses walk the page history before closing the screen.
 */
package belbetor.car.wash.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import basic.common.util.Utils
import basic.common.util.toast

import belbetor.car.wash.databinding.ActivityWebViewBinding

import qiu.niorgai.StatusBarCompat

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>() {

    private var url: String? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        url = intent.getStringExtra("url")
        // A missing or empty url closes the screen at once, which is why url!! below cannot fail.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        title = intent.getStringExtra("title")
        binding.header.headerTitle.text = title ?: ""
        // Without a network the screen stays open with its header but no page, and initView is
        // skipped.
        if (!Utils.isNetworkAvailable()) {
            toast("无网络", this)
            return
        }
        initView()
        binding.webView.loadUrl(url!!)
    }

    override fun onDestroy() {
        // Destroying the WebView here frees its resources when the activity goes away.
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun initView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true
        // Mixed content mode exists only from API 21; this setting keeps HTTPS pages from loading
        // HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Progress runs from 0 to 100, and the bar is hidden once a load reaches 100.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.pb.progress = newProgress
                if (newProgress == 100) {
                    binding.pb.visibility = View.GONE
                }
            }
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }
}
