/*
 * Shows a non-cancelable privacy dialog whose text carries two tappable spans that open the user
 * agreement and privacy policy pages in a browser. The parent fragment must implement Listener,
 * and onPrivacyDialogFinish tells it whether the user agreed or declined. The view binding is
 * inflated in onCreateDialog, used for error reporting when a page cannot open, and cleared in
 * onDestroyView.
 */
package com.tornevia.android.bookbox.login.presentation

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.DialogPrivacyBinding

class PrivacyDialog : DialogFragment() {

    private var _binding: DialogPrivacyBinding? = null
    private val binding get() = _binding!!

    private lateinit var listener: Listener

    private val content = "本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确，更有个性化的服务，" +
            "本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读用户协议和隐私政策。"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val builder = MaterialAlertDialogBuilder(activity)
            _binding = DialogPrivacyBinding.inflate(activity.layoutInflater)
            //start: 设置超链接
            val spanColor =
                MaterialColors.getColor(activity, R.attr.colorOnSurface, Color.TRANSPARENT)
            val spanContent = SpannableString(content)
            val clickUserAgreement = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    goToWeb("https://docs.example/agreement")
                }
            }
            val clickPrivacyPolicy = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    goToWeb("https://docs.example/privacy")
                }
            }
            // The whole text is tinted with the theme colour first, and the clickable spans are
            // laid over it by character offset. Those offsets must still match positions in
            // content if the text changes.
            spanContent.setSpan(
                ForegroundColorSpan(spanColor),
                0,
                spanContent.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            //66-70：用户协议
            spanContent.setSpan(
                clickUserAgreement,
                66,
                70,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            //71-75：隐私政策
            spanContent.setSpan(
                clickPrivacyPolicy,
                71,
                75,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.textContent.apply {
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpans.
                movementMethod = LinkMovementMethod.getInstance()
                text = spanContent
            }

            builder
                .setView(binding.root)
                .setPositiveButton(R.string.agree_and_continue) { _, _ ->
                    listener.onPrivacyDialogFinish(true)
                }
                .setNegativeButton(R.string.disagree) { _, _ ->
                    listener.onPrivacyDialogFinish(false)
                }
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // Assigned here rather than at creation, which is still before the buttons can be tapped.
        // A parent fragment that does not implement Listener makes this cast throw.
        listener = parentFragment as Listener
        (dialog as? AlertDialog)?.apply {
            // Back presses cannot dismiss the dialog, so the user has to agree or decline.
            setCancelable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun goToWeb(url: String) {
        // Any failure, such as no app being able to open the URL, is shown as a short Snackbar
        // with the exception message or a fallback text.
        try {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Snackbar.make(binding.root, e.message ?: "出了点问题", Snackbar.LENGTH_SHORT).show()
        }
    }

    interface Listener {
        fun onPrivacyDialogFinish(isAgree: Boolean)
    }
}
