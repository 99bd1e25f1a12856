/*
 * Hosts a payment page in a WebView and moves the user on to transaction details when the page or
 * an external app finishes. Launches go through one of the two companion starters. A slug builds a
 * frontend URL. A transaction id, url and action code pick the package in the view model, then
 * either load the url or render it as HTML. The PaymentWebViewClient, built from an action code,
 * calls back into this activity's listener methods. These may open an external app, load a
 * fallback URL, show the no-app layout, or destroy the WebView and open details. pendingIntent
 * links onExternalUrlRequested to onResume, so returning from an external app can close the flow
 * for certain packages.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import com.velledex.walletcodes.b2c.BuildConfig
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.PaymentMethodPackage
import com.velledex.walletcodes.b2c.ui.fragments.FragmentLauncher
import com.velledex.walletcodes.b2c.viewmodel.PaymentWebViewModel
import app.binding.PaymentWebActivityBinding
import webview.PaymentWebViewClient

class PaymentWebActivity : HiltPaymentWebActivity(), PaymentWebViewClient.Listener {
    companion object {
        /**
         * These extras keys must match the ones read in onCreate. The url extra holds HTML rather
         * than a link unless actionCode is 2.
         */
        fun start(activity: Activity, transactionId: String, paymentMethodKey: String, url: String, actionCode: Int) {
            val intent = Intent(activity, PaymentWebActivity::class.java)

            val extras = Bundle()
            extras.putString("transaction_id", transactionId)
            extras.putString("url", url)
            extras.putInt("action", actionCode)
            extras.putString("payment_method_key", paymentMethodKey)
            intent.putExtras(extras)

            activity.startActivity(intent)
        }

        /**
         * Only the slug extra is set, so onCreate takes the slug branch and never looks up a
         * package in the view model.
         */
        fun startFromCheckout(activity: CheckoutActivity, slug: String?) {
            val intent = Intent(activity, PaymentWebActivity::class.java)

            val extras = Bundle()
            extras.putString("slug", slug)
            intent.putExtras(extras)

            activity.startActivity(intent)
        }
    }

    private val viewModel: PaymentWebViewModel by viewModels()
    private lateinit var binding: PaymentWebActivityBinding
    private lateinit var paymentWebView: PaymentWebViewClient
    /**
     * Set just before an external activity is launched. It is cleared when the launch fails or
     * once onResume acts on it, so non-null means the user has left for another app.
     */
    private var pendingIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Calls the superclass back handler directly, skipping the override below that walks
        // WebView history or shows the fragment.
        binding.changePaymentMethodButton.setOnClickListener {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }

        // Only a non-null package reveals the store button, and the click listener captures that
        // package.
        viewModel.packageLiveData.observe(this) { pkg ->
            if (pkg == null) return@observe
            binding.goToPlayStoreButton.visibility = View.VISIBLE
            binding.goToPlayStoreButton.setOnClickListener {
                openPlayStore(pkg)
            }
        }

        intent.extras?.let { bundle: Bundle ->
            if (bundle.containsKey("slug")) {
                // Slug launches always give the client action code 99, whatever the other extras
                // hold.
                paymentWebView = PaymentWebViewClient(99, this)
                configureWebView()
                val url = "${getString(R.string.frontend_base_url)}/${bundle.getString("slug")}"
                binding.paymentWebView.loadUrl(url)
            } else {
                if (bundle.containsKey("transaction_id")) {
                    // selectedKey holds the transaction id, which closeWebViewAndOpenDetails and
                    // back navigation read later.
                    viewModel.selectedKey = bundle.getString("transaction_id")
                    viewModel.selectPackageByKey(bundle.getString("payment_method_key"))
                }

                if (bundle.containsKey("url") && bundle.containsKey("action")) {
                    // paymentWebView must be assigned before configureWebView, because that method
                    // installs it as the WebView's client.
                    paymentWebView =
                        PaymentWebViewClient(bundle.getInt("action"), this)
                    configureWebView()

                    // Action 2 carries a URL to load; any other action carries HTML to render.
                    val actionCode = bundle.getInt("action")
                    if (actionCode == 2) {
                        val targetUrl = bundle.getString("url").toString()
                        binding.paymentWebView.loadUrl(targetUrl)
                    } else {
                        val htmlContent: String = bundle.getString("url").toString()

                        // With the "base64" encoding, loadData decodes the string before
                        // rendering, so characters such as # or % in the HTML are not read as URL
                        // syntax.
                        binding.paymentWebView.loadData(
                            Base64.encodeToString(
                                htmlContent.toByteArray(Charsets.UTF_8),
                                Base64.NO_PADDING
                            ),
                            "text/html",
                            "base64"
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        binding.paymentWebView.webViewClient = paymentWebView

        binding.paymentWebView.apply {
            webChromeClient = WebChromeClient()
            // JavaScript and DOM storage are turned on so the payment page's scripts and storage
            // work inside the WebView.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.builtInZoomControls = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
    }

    override fun onTransactionIdReceived(transactionId: String) {
        closeWebViewAndOpenDetails(transactionId)
    }

    override fun onExternalUrlRequested(url: String) {
        val intent = if (url.startsWith("intent://")) {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                // A web page may only open what a browser link could: no named component or selector.
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        pendingIntent = intent
        try {
            startActivity(intent)
            // The indicator is shown and then hidden at once by hideProgress, whose argument is
            // ignored.
            binding.loadingIndicator.visibility = View.VISIBLE
            hideProgress(false)
        } catch (e: ActivityNotFoundException) {
            val fallbackUrl = pendingIntent?.getStringExtra("browser_fallback_url")
            pendingIntent = null
            if (fallbackUrl.isNullOrEmpty()) {
                val constraintSet = buildLayoutConstraints()
                constraintSet.applyTo(binding.root)
            } else {
                binding.paymentWebView.loadUrl(fallbackUrl)
            }
        }
    }

    /**
     * Clones the current constraints and pauses the WebView. It also starts a delayed transition,
     * so applying the returned set animates the switch to the no-installed-app view. The caller
     * must apply the set.
     */
    private fun buildLayoutConstraints(): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        TransitionManager.beginDelayedTransition(binding.root)
        binding.paymentWebView.onPause()
        constraintSet.setVisibility(binding.paymentWebView.id, View.GONE)
        constraintSet.setVisibility(binding.loadingIndicator.id, View.GONE)
        constraintSet.setVisibility(binding.noInstalledAppLayout.id, View.VISIBLE)
        return constraintSet
    }

    override fun onResume() {
        super.onResume()
        // Only the app flavor acts, only after an external app was launched, and only for package
        // keys shopeepayid or shopeepayth. Clearing pendingIntent first stops a later resume from
        // closing again.
        if (BuildConfig.FLAVOR != "app" || pendingIntent == null) return
        if (viewModel.selectedPackage?.key != "shopeepayid" && viewModel.selectedPackage?.key != "shopeepayth") return
        pendingIntent = null
        closeWebViewAndOpenDetails()
    }

    /**
     * Same teardown as closeWebViewAndOpenDetails, but it uses the id reported by the client.
     */
    override fun onTransactionComplete(transactionId: String) {
        binding.root.removeView(binding.paymentWebView)
        binding.paymentWebView.removeAllViews()
        binding.paymentWebView.destroy()
        openTransactionDetails(transactionId)
    }

    override fun hideProgress(isCurrentDataFresh: Boolean) {
        binding.loadingIndicator.visibility = View.GONE
    }

    override fun onBackPressed() {
        // The order matters: WebView history is walked first, then the web flavor leaves through
        // the dispatcher, and otherwise the fragment for selectedKey is shown. With no key,
        // nothing happens.
        when {
            binding.paymentWebView.canGoBack() -> {
                binding.paymentWebView.goBack()
            }

            BuildConfig.FLAVOR == "web" -> {
                onBackPressedDispatcher.onBackPressed()
            }

            else -> viewModel.selectedKey?.let { key ->
                FragmentLauncher.show(this, key)
            }
        }
    }

    private fun closeWebViewAndOpenDetails(selectedKey: String? = null) {
        // The WebView is detached from the layout before it is destroyed. A null argument falls
        // back to the view model's selectedKey.
        binding.root.removeView(binding.paymentWebView)
        binding.paymentWebView.removeAllViews()
        binding.paymentWebView.destroy()
        openTransactionDetails(selectedKey ?: viewModel.selectedKey.toString())
    }

    private fun openPlayStore(pmp: PaymentMethodPackage) {
        // For a packageName of x this builds .../details?id=x&launch=true. setPackage limits
        // handling to the store app, and no ActivityNotFoundException is caught here.
        val uri = "https://play.google.com/store/apps/details".toUri().buildUpon()
            .appendQueryParameter("id", pmp.packageName)
            .appendQueryParameter("launch", "true")
        val googlePlayIntent = Intent(Intent.ACTION_VIEW).apply {
            data = uri.build()
            setPackage("com.android.vending")
        }

        startActivity(googlePlayIntent)
    }

    private fun openTransactionDetails(selectedKey: String?) {
        TransactionDetailsActivity.LAUNCHER.startFromId(this, selectedKey)
    }
}
