/*
 * Uses the image string itself as the key, so duplicate images share a key.
 */
package com.tornevia.android.bookbox.videodetail

private object ImagesSectionItemKey: Function1<String, Any?> { override fun invoke(image: String): Any? = image }
