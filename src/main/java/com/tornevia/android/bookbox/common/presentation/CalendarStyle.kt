/*
 * Calendar display modes, each of which getName maps to a Chinese label.
 */
package com.tornevia.android.bookbox.common.presentation

enum class CalendarStyle {
    COVER, SEAMLESS, DURATION;

    fun getName() = when(this){
        COVER -> "封面模式"
        SEAMLESS -> "无缝模式"
        DURATION ->"时长模式"
    }
}
