package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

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

    /**
     * The repositories read the outcome under these names: success is hasData(), and body is the
     * data of a successful response.
     */
    val success: Boolean get() = hasData()

    val body: T get() = data!!
}
