/*
 * Holds a composable lambda that stacks two ResourceHoriCard calls in a top- and start-aligned
 * Column, filled with fixed sample values and empty callbacks. The two calls differ only in their
 * third text argument and the boolean right after it, so both variants can be seen together.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsResourceCardKt4 {
  val lambda4: @Composable () -> Unit = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The repeated third text plus true gives the longer-content case; all four trailing lambdas
      // are empty, so taps have no effect.
      ResourceHoriCard(Modifier.padding(horizontal = 8.dp), "", "One piece piecepiecepiecepiecepiecepiecepiecepiece", "尾田/1999-09-09/集英社尾田/1999-09-09/集英社尾田/1999-09-09/集英社", true, 4.5f, "2020/09/09 在看 • chapter", 100, "豆瓣9.8", false, { /* do nothing */ },
          { /* do nothing */ },
          { /* do nothing */ },
          { /* do nothing */ })
      ResourceHoriCard(Modifier.padding(horizontal = 8.dp), "", "One piece piecepiecepiecepiecepiecepiecepiecepiece", "尾田/1999-09-09/集英社", false, 4.5f, "2020/09/09 在看 • chapter", 100, "豆瓣9.8", false, { /* do nothing */ },
          { /* do nothing */ },
          { /* do nothing */ },
          { /* do nothing */ })
    }
    Unit
  }
}
