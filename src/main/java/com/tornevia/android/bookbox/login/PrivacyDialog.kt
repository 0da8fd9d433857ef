/*
 * Shows a modal privacy consent dialog whose body text carries two tagged spans, shown in the
 * theme's primary color, that act as links. A tap on the body looks up the string annotations at
 * the tapped offset and picks the agreement or privacy callback by the annotation's value, while
 * the two buttons report agree or disagree. Every outcome goes to a callback from the caller, and
 * the dialog keeps no state, so the caller decides when to stop showing it.
 */
package com.tornevia.android.bookbox.login

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
fun PrivacyDialog(onPrivacyClick: () -> Unit, onAgreementClick: () -> Unit, onDisagree: () -> Unit, onAgree: () -> Unit) {
    // The text is rebuilt on each recomposition with colors read from the current theme, so it
    // follows the active color scheme.
    val privacyDialogText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
            append("本应用尊重并保护所有用户的个人隐私权。本应用会按照隐私政策的规定使用和披露您的个人信息。 可阅读")
        }
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
            // Tag and annotation value are the same string, and the click handler matches on the
            // value, so renaming it here means changing the matching when branch too.
            pushStringAnnotation(tag = "Agreement", annotation = "Agreement")
            append("用户协议")
        }
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
            append("和")
        }
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
            pushStringAnnotation(tag = "Privacy policy", annotation = "Privacy policy")
            append("隐私政策")
        }
    }
    // Dismissing by back press or tapping outside calls onDisagree, the same as the cancel button.
    AlertDialog(
            onDismissRequest = onDisagree,
            confirmButton = { TextButton(onClick = onAgree) { Text("同意") } },
            dismissButton = { TextButton(onClick = onDisagree) { Text("取消") } },
            title = { Text(text = "隐私保护") },
            text = {
                ClickableText(
                    text = privacyDialogText,
                    onClick = { offset ->
                        // Dispatch to the handler of the annotation under the tapped character
                        privacyDialogText.getStringAnnotations(offset, offset).firstOrNull()?.run {
                            // An offset with no annotation yields null and the tap does nothing,
                            // and a value matching neither branch also does nothing.
                            when (item) {
                                "Agreement" -> {
                                    onAgreementClick()
                                }
                                "Privacy policy" -> {
                                    onPrivacyClick()
                                }
                            }
                        }
                    }
                )
            })
}

@Preview
@Composable
private fun PrivacyDialogPreview() {
    // Wrapping the preview in BbTheme supplies the colorScheme values that the spans read.
    BbTheme {
        PrivacyDialog(onPrivacyClick = { }, onAgreementClick = {}, onAgree = { }, onDisagree = { })
    }
}
