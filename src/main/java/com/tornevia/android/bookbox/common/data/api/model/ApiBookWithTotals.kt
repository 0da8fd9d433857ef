/*
 * Describes a book together with a count, totals, of the marks it has. Every field is nullable,
 * and authors_name arrives as a list of name strings.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookWithTotals(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?, //书名
    @Json(name = "subtitle") val subtitle: String?, //副标题
    @Json(name = "avatar") val avatar: String?, //封面图片链接
    @Json(name = "authors_name") val authorsName: List<String>?, //作者列表
    @Json(name = "publisher") val publisher: String?, //出版社
    @Json(name = "publish_time") val publishTime: String?, //出版时间
    @Json(name = "totals") val totals: Int? //标注书籍有标注的总数
)
