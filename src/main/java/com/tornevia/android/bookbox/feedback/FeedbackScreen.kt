/*
 * Shows a feedback screen with a back-navigating top bar over a scrolling column of contact
 * channels: an email row, an image under the WeChat group label, and a QQ channel row. The screen
 * holds no state of its own. Each copy button passes a label, the shown value and a confirmation
 * message to onCopyClick, and the caller does the copying.
 */
package com.tornevia.android.bookbox.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun FeedbackScreen(
    onClickNavigationIcon: () -> Unit,
    onCopyClick: (label: String, text: String, copiedMessage: String) -> Unit
) {
    // The scaffold insets are applied before the 16dp side padding and before verticalScroll, so
    // the scrolling area stays inside the top bar's space.
    BbScaffold(topBar = {
        BbTopAppBar(
            title = stringResource(id = R.string.feedback),
            navigationIcon = BbIcons.arrowBack,
            navigationIconContentDescription = "go back",
            onNavigationClick = onClickNavigationIcon
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FormLabel(modifier = Modifier.padding(top = 8.dp), text = "邮箱")
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The address is kept in one local so the text shown and the text copied can't
                // drift apart.
                val email = "feedback@contact.example"
                FormLabel(modifier = Modifier, text = email)
                // Nothing is copied here. The tap only forwards the label, the value and the
                // message to the caller.
                BbTextButton(
                    onClick = { onCopyClick("邮箱", email, "邮箱地址已复制到剪贴板") }) {
                    Text("复制")
                }
            }
            FormLabel(
                modifier = Modifier.padding(top = 32.dp),
                text = "微信群 (请注明：乐记)"
            )
            // The image is loaded from a bundled drawable resource. Its null contentDescription
            // makes accessibility services skip it. Because padding comes after size, the 8dp top
            // padding falls inside the 200dp box and leaves the picture a 200 by 192dp area.
            AsyncImage(
                model = R.drawable.le_wechat,
                contentDescription = null,
                modifier = Modifier
                    .size(200.dp)
                    .padding(top = 8.dp)
            )
            FormLabel(
                modifier = Modifier.padding(top = 32.dp),
                text = "QQ频道（乐记）"
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The channel number follows the same rule as the email: one local feeds both the
                // label and the copy callback.
                val qqGuildId = "demo000001"
                FormLabel(modifier = Modifier, text = qqGuildId)
                BbTextButton(
                    onClick = { onCopyClick("QQ频道号", qqGuildId, "频道号已复制到剪贴板") }) {
                    Text("复制")
                }
            }
        }
    }
}
