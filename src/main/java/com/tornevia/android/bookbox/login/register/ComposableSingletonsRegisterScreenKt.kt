package com.tornevia.android.bookbox.login.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Holds the button contents as shared lambdas so each screen reads the same instance; the
 * backquoted name must stay as written for callers to resolve it.
 */
@Suppress("ktlint:standard:class-naming","ktlint:standard:property-naming")
internal object `ComposableSingletons$RegisterScreenKt` {

    // Content of the register button
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "注册")
    }

    // Content of the text button that leads to login
    val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = "立即登录", style = MaterialTheme.typography.labelLarge)
    }
}
