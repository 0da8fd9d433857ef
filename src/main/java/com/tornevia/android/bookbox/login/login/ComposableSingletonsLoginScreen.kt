/*
 * Holds the login screen's fixed labels and help icon as composable lambdas for row-scoped slots,
 * such as a button's content. Because they are stored once in an object, every use shares one
 * instance rather than creating a new lambda on each call.
 */
package com.tornevia.android.bookbox.login.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.icon.BbIcons

object ComposableSingletonsLoginScreenKt {
    internal val lambda_1: @Composable (RowScope.() -> Unit) =
        @Composable { Text(text = "立即注册", style = MaterialTheme.typography.labelLarge) }

    internal val lambda_2: @Composable (RowScope.() -> Unit) = @Composable { Text("忘记密码") }

    internal val lambda_3: @Composable (RowScope.() -> Unit) = @Composable { Text("登录") }

    internal val lambda_4: @Composable (RowScope.() -> Unit) =
        @Composable {
            Text("需要帮助", modifier = Modifier.padding(end = 2.dp))
            // The icon comes after the text in the row, and the 2.dp end padding on the text keeps
            // the two apart.
            Icon(imageVector = BbIcons.helperOutline, contentDescription = "help")
        }
}
