/*
 * Acts as the Done-key handler: it accepts the text only when URLUtil reports an http or https
 * URL, then clears the error state and confirms.
 */
package com.tornevia.android.bookbox.common.ui.components

import android.webkit.URLUtil
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

internal class LinkDialogImeAction(
    private val onConfirm: (String) -> Unit,
    private val inputValue: MutableState<String>,
    private val inputErr: MutableState<Boolean>,
    private val supportText: MutableState<String>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (URLUtil.isNetworkUrl(inputValue.value)) {
            inputErr.value = false
            supportText.value = "https://"
            onConfirm(inputValue.value)
        } else {
            inputErr.value = true
            supportText.value = "无效的链接地址"
        }
    }
}
