/*
 * Pairs a platform name with its rating text and gives two string forms of them.
 */
package com.tornevia.android.bookbox.common.domain.model

data class PlatformRating(
    val name: String = "",
    val rating: String = "",
) {
    /**
     * Empty only when both parts are blank, so a name with a blank rating keeps a trailing space.
     */
    override fun toString() =
        if(name.isNotBlank() || rating.isNotBlank())
            "$name $rating"
        else ""
    /**
     * For example, "A" and "8.5" give "A_8.5".
     */
    val apiCode: String get() =
        if(name.isNotBlank() || rating.isNotBlank())
            "${name}_${rating}"
        else ""
}
