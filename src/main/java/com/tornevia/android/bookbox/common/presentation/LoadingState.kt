/*
 * Models data loading as success, error, in progress or not yet started. Success and error states
 * carry a message.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.common.utils.noNeedRetry

sealed interface LoadingState {
    data class Success(
        val message: String = "",
        val isEmpty: Boolean = false,
        val isEnd: Boolean = false
    ): LoadingState
    data class Error(
        val message: String = "",
        val needRetry: Boolean = true,
    ) : LoadingState
    data object Loading : LoadingState {
        override fun toString(): String {
            return "Loading"
        }
    }
    data object NotYet: LoadingState {
        override fun toString(): String {
            return "NotYet"
        }
    }

    companion object {
        /**
         * A throwable without a message gives an empty message. Retry is offered unless
         * noNeedRetry reports otherwise for that throwable.
         */
        fun fromError(e: Throwable): Error {
            return Error(e.message ?: "", !e.noNeedRetry())
        }
    }
}
