/*
 * Describes a booklist with its owner and flags, with every field nullable. It keeps the data
 * class's generated equals, copy and component order, but replaces hashCode and toString. hashCode
 * still covers all thirteen constructor properties, so objects that are equal still hash alike.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBooklist(
    val isPublic: Boolean?,
    val owner: Boolean?,
    val bookCount: Int?,
    val check: Int?,

    val id: Long?,
    val uid: Long?,
    val username: String?,
    val userAvatar: String?,

    val title: String?,
    val avatar: String?,
    val intro: String?,
    val created: String?,
    val modify: String?,
) {
    // Hashed and printed in field order, which differs from the constructor order.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next property's hash, with a null adding 0. With
        // all fields null the result is 0; with only check = 5 and the rest null, it is 5.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (uid?.hashCode() ?: 0)
        result = result * 31 + (username?.hashCode() ?: 0)
        result = result * 31 + (userAvatar?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (avatar?.hashCode() ?: 0)
        result = result * 31 + (intro?.hashCode() ?: 0)
        result = result * 31 + (created?.hashCode() ?: 0)
        result = result * 31 + (modify?.hashCode() ?: 0)
        result = result * 31 + (isPublic?.hashCode() ?: 0)
        result = result * 31 + (bookCount?.hashCode() ?: 0)
        result = result * 31 + (owner?.hashCode() ?: 0)
        result = result * 31 + (check?.hashCode() ?: 0)
        return result
    }

    /**
     * isPublic is printed under the label "public".
     */
    override fun toString(): String =
        "ApiBooklist(id=$id, uid=$uid, username=$username, userAvatar=$userAvatar, title=$title, " +
            "avatar=$avatar, intro=$intro, created=$created, modify=$modify, public=$isPublic, " +
            "bookCount=$bookCount, owner=$owner, check=$check)"
}
