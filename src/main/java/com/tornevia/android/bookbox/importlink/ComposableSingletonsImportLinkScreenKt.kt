/*
 * Holds three composable lambdas, each drawing one Text inside a RowScope. Each is built once as
 * an object property and shared by the import link screen.
 */
package com.tornevia.android.bookbox.importlink

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.tornevia.android.bookbox.R

internal object `ComposableSingletons$ImportLinkScreenKt` {
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(text = "确定")
  }

  /**
   * Unlike the other two labels, this one comes from a string resource, so it follows the app's
   * locale.
   */
  internal val `lambda-2`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.see_support_sites))
  }

  internal val `lambda-3`: @Composable RowScope.() -> Unit = {
    Text(text = "如果需要支持新的网站，可到微信群/QQ频道反馈")
  }
}
