/*
 * Two-state timer control, each state stored as an integer code.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class TimerControllerState(val code: Int) {
    Pause(0),
    Play(1);
    companion object {
        /**
         * Any code other than 1 falls back to Pause.
         */
        fun from(code: Int) = if (code == 1) Play else Pause
    }
}
