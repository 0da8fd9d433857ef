/*
 * Enumerates three request states: loading, success and failure.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class ApiRequestState {
    LOADING,
    SUCCESS,
    FAILURE
}
