/*
 * Holds two reusable composable lambdas: one shows a fixed text label in a row, the other shows
 * YearMonthScreen for January 2023 with a no-op confirm.
 */
package com.tornevia.android.bookbox.datepicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsYearMonthScreen {
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text("确定")
    }
    internal val lambda2: @Composable () -> Unit = {
        YearMonthScreen(2023, 1, {})
    }
}
