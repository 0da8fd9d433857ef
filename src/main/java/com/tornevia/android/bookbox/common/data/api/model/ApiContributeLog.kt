package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a response missing any key still parses; the JSON key for
 * originalValue is original_value, mapped in the adapter.
 */
@JsonClass(generateAdapter = true)
data class ApiContributeLog(
    /* log id */
    val id: Long?,
    /* 用户 id */
    val uid: Long?,
    /* 用户 name */
    val username: String?,
    /* 用户 avatar url */
    val avatar: String?,
    /* 更改字段 */
    val field: String?,
    val action: String?,
    /* 原始值 */
    val originalValue: String?,
    /* 新值 */
    val value: String?,
    /* 时间 */
    val created: String?
)
