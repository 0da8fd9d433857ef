package com.tornevia.android.bookbox.timer

/**
 * Tag identifying the timer dialog, so the same string must be used wherever the dialog is shown
 * or looked up.
 */
const val TIMER_DIALOG_TAG = "TimerDialog"
