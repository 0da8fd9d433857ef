/*
 * Shows a full-screen dialog with an app bar titled by title and a WebView that loads fileSrc; a
 * subclass supplies both values. The view binding is created in onCreateView, used by setupUi, and
 * cleared in onDestroyView, so binding may be read only between those calls. A progress view is
 * shown while a page loads, and page scripts can call isDarkThemeOn through the object registered
 * as Android.
 */
package com.tornevia.android.bookbox.helper

import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible

import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.databinding.DialogHelperBinding

abstract class HelperDialog : FullScreenDialog() {

    private var _binding: DialogHelperBinding? = null
    private val binding get() = _binding!!
    abstract val title: String
    abstract val fileSrc: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogHelperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.title = title
        binding.appBar.setNavigationOnClickListener { dismiss() }
        binding.webView.settings.javaScriptEnabled = true
        // Registered before loadUrl so the loaded page's scripts can already reach it under the
        // name Android.
        binding.webView.addJavascriptInterface(WebAppInterface(this), "Android")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any certificate error cancels the request, so that page does not load.
                handler?.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Reads _binding with safe calls, so a finish callback that arrives after
                // onDestroyView does nothing.
                _binding?.progress?.isVisible = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progress.isVisible = true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false keeps every navigation inside this WebView rather than handing
                // it to another app.
                return false
            }
        }
        binding.webView.loadUrl(fileSrc)
    }

    /**
     * Looks up the fragment's context on each call, so isDarkThemeOn returns false when the
     * fragment is detached because a null uiMode never equals UI_MODE_NIGHT_YES.
     */
    private class WebAppInterface(private val fragment: HelperDialog) {
        /** Tells the web page whether the app is in night mode. */
        @JavascriptInterface
        fun isDarkThemeOn(): Boolean = fragment.context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
