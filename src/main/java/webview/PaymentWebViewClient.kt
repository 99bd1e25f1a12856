package webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velledex.walletcodes.b2c.R

/**
 * Watches the payment page. Links that are not http(s) (app schemes, intent://) go to the
 * listener to be opened outside the WebView. A page that carries a transaction_id query parameter
 * hands that id over: on the shop's thank-you page the transaction is complete, elsewhere the id
 * was just received. action is the PaymentWebActivity "action" extra (99 = the web checkout).
 */
class PaymentWebViewClient(private val action: Int, private val listener: Listener) : WebViewClient() {

    interface Listener {
        fun onTransactionIdReceived(transactionId: String)
        fun onExternalUrlRequested(url: String)
        fun onTransactionComplete(transactionId: String)
        fun hideProgress(isCurrentDataFresh: Boolean)
    }

    private var reportedId: String? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handle(view, request.url)

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handle(view, Uri.parse(url))

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url != null) checkTransaction(view, Uri.parse(url))
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        listener.hideProgress(true)
    }

    private fun handle(view: WebView, uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") {
            listener.onExternalUrlRequested(uri.toString())
            return true
        }
        return checkTransaction(view, uri)
    }

    private fun checkTransaction(view: WebView, uri: Uri): Boolean {
        val id = if (uri.isHierarchical) uri.getQueryParameter("transaction_id") else null
        if (id.isNullOrEmpty() || id == reportedId) return false
        reportedId = id
        if (uri.pathSegments.contains(view.context.getString(R.string.deeplink_thank_you_key)))
            listener.onTransactionComplete(id)
        else listener.onTransactionIdReceived(id)
        return true
    }
}
