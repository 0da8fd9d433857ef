/*
 * Six heat levels from Zero to Five, each paired with a Compose Color; Zero is fully transparent,
 * so it draws nothing.
 */
package com.tornevia.android.bookbox.common.domain.model

import androidx.compose.ui.graphics.Color

enum class HeatLevel(val color: Color) {
    Zero(Color.Transparent),
    One(Color(0xfff0f9e8)),
    Two(Color(0xffbae4bc)),
    Three(Color(0xff7bccc4)),
    Four(Color(0xff43a2ca)),
    Five(Color(0xff0868ac)),
}
