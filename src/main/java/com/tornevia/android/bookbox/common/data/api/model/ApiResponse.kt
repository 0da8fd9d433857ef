package com.tornevia.android.bookbox.common.data.api.model

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    val message: String = "",
    val data: T?,
    val code: Int?
){
    /**
     * True only when data is non-null; message and code are not looked at.
     */
    fun hasData(): Boolean {
        return data != null
    }
}
