package basic.common.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of WebViewActivity.
 */
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
