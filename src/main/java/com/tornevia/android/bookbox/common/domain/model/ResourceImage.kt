/*
 * Describes an image by URL, pixel height and width, and aspect ratio.
 */
package com.tornevia.android.bookbox.common.domain.model

data class ResourceImage(
    val url: String,
    val height: Int,
    val width: Int,
    val aspectRatio: Float,
)
