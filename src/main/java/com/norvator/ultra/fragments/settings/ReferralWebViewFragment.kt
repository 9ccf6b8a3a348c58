package com.norvator.ultra.fragments.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentReferralWebviewBinding
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * URI scheme prefixes. Without a colon, vHttp as a prefix also matches "https".
 */
const val vSms_ = "sms:"
const val vSmsto_ = "smsto:"
const val vHttp = "http"

/**
 * Refer a friend: shows the referral web page and, once a page has loaded, hands it the signed-in
 * customer through the script from SettingsViewModel.generateReferralScript(). Links the page opens
 * are routed by scheme: sms: and smsto: go to the messaging app, http and https stay in the web
 * view, anything else goes to whatever app handles it.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class ReferralWebViewFragment : Hilt_ReferralWebViewFragment() {

    private var _binding: FragmentReferralWebviewBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view tree alive.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReferralWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, so the referral built from the account for the settings screen is
        // already there.
        val settingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        val referralUri = Uri.parse(getString(R.string.refer_friend_url))
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (url.startsWith(vHttp)) {
                    return false
                }
                val action = if (url.startsWith(vSms_) || url.startsWith(vSmsto_)) {
                    Intent.ACTION_SENDTO
                } else {
                    Intent.ACTION_VIEW
                }
                try {
                    startActivity(Intent(action, request.url))
                } catch (e: ActivityNotFoundException) {
                    // No app on the device takes the link; the page stays as it is.
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Only pages on the referral page's own origin get the customer data.
                val loaded = url?.let { Uri.parse(it) } ?: return
                if (loaded.scheme != referralUri.scheme || loaded.host != referralUri.host ||
                    loaded.port != referralUri.port) {
                    return
                }
                // Without a referral (no stored user id yet) the page gets no customer data.
                settingsViewModel.generateReferralScript()?.let {
                    view.evaluateJavascript(it, null)
                }
            }
        }
        binding.webView.loadUrl(getString(R.string.refer_friend_url))
    }

    override fun builder(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.ReferAFriend))
            .build().apply {
                (activity as AppCompatActivity?)!!.run {
                    // The toolbar comes from the binding, so this must only run while the view
                    // exists.
                    setSupportActionBar(binding.toolbarSettings)
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
            }
    }

    override fun reloadData() {
        _binding?.webView?.reload()
    }
}
