package webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Follows the Steam sign-in pages and catches the backend's final redirect, whose query carries
 * `user_id`, `token` and `is_already_logged_on_account`; that page is not loaded and its values go
 * to the callback once.
 */
class LoginWebViewClient(
    private val callback: (userId: String, token: String, isAlreadyLoggedOnAccount: Boolean) -> Unit
) : WebViewClient() {
    private var delivered = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handle(request.url)

    override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
        if (url != null && handle(Uri.parse(url))) view.stopLoading() else super.onPageStarted(view, url, favicon)
    }

    private fun handle(uri: Uri): Boolean {
        if (!uri.isHierarchical) return false
        val userId = uri.getQueryParameter("user_id") ?: return false
        val token = uri.getQueryParameter("token") ?: return false
        if (!delivered) {
            delivered = true
            val flag = uri.getQueryParameter("is_already_logged_on_account")
            callback(userId, token, flag == "1" || flag.toBoolean())
        }
        return true
    }
}
