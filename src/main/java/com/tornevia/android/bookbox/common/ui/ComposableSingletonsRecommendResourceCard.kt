/*
 * Composable lambda rendering one RecommendResourceCard with fixed sample values and no-op click
 * callbacks.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.runtime.Composable

/**
 * The user rating is passed as a Float, while bookRating and libraryCount arrive as
 * ready-formatted strings.
 */
internal val recommendResourceCardLambda1: @Composable () -> Unit = {
    RecommendResourceCard(
      avatar = "",
      username = "user 12",
      date = "2024/12/12",
      rating = 3.5f,
      review = "reviewreviewreviewreviewreviewreviewreviewreviewreview",
      cover = "",
      title = "book title",
      subtitle = "2024/起点/余华",
      bookRating = "豆瓣9.0",
      libraryCount = "2人入库",
      onClickUser = {},
      onClickResource = {}
    )
}
