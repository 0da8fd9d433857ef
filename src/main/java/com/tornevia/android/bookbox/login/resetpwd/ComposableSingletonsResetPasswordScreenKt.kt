/*
 * Holds one shared composable lambda that draws a fixed text label inside any row-scoped content
 * slot.
 */
package com.tornevia.android.bookbox.login.resetpwd

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ResetPasswordScreenKt` {
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text("重置密码")
  }
}
