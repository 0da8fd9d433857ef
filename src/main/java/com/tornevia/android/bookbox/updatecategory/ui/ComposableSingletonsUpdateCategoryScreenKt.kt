/*
 * Holds composable lambdas: a text label for a row-scoped slot, and a multiple-choice screen built
 * with two single choices, four terms and empty callbacks.
 */
package com.tornevia.android.bookbox.updatecategory.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The lambdas are internal vars, so code in the module can reassign what later calls draw.
 */
object ComposableSingletonsUpdateCategoryScreenKt {
    // Label of the confirm button.
    internal var lambda1: @Composable RowScope.() -> Unit = {
        Text(text = "确定")
    }

    // Screen filled with sample categories and no-op callbacks.
    internal var lambda2: @Composable () -> Unit = {
        UpdateCategoryScreen(
            title = "支持多选",
            useMultiChoice = true,
            singleChoices = listOf(
                "漫画", "出版"
            ),
            terms = listOf(
                "漫画", "出版", "网文", "其他"
            ),
            {},
            {}
        )
    }
}
