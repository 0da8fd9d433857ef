/*
 * Holds a composable lambda that renders two ResourceHoriCard2 calls in a Column, each with fixed
 * sample values and two empty callbacks. The calls differ in bottom padding, the length of the
 * fourth text, the boolean after it, the text after the date and the first of the two trailing
 * booleans.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsResourceCardKt5 {
  val lambda5: @Composable () -> Unit = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Only this card adds 24 dp of bottom padding on top of the 8 dp horizontal padding, which
      // spaces it from the card below.
      ResourceHoriCard2(Modifier.padding(horizontal = 8.dp) .padding(bottom = 24.dp), "", "豆瓣9.8", "One piece piecepiecepiecepiecepiecepiecepiecepiece", "尾田/1999-09-09/集英社尾田/1999-09-09/集英社尾田/1999-09-09/集英社", true, 4.5f, "2020/09/09 在看", "乐记", false, false, { /* do nothing */ },
          { /* do nothing */ })
      // Passes true as the first trailing boolean where the card above passes false.
      ResourceHoriCard2(
          Modifier.padding(horizontal = 8.dp),
          "",
          "豆瓣9.8",
          "One piece piecepiecepiecepiecepiecepiecepiecepiece",
          "尾田/1999-09-09/集英社",
          false,
          4.5f,
          "2020/09/09 在看",
          "豆瓣",
          true,
          false,
          { /* do nothing */ },
          { /* do nothing */ })
    }
    Unit
  }
}
