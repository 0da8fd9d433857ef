/*
 * Gives every image item the same null content type, ignoring the item itself.
 */
package com.tornevia.android.bookbox.videodetail

object ImagesSectionDefaultContentType : Function1<Any?, Any?> { override fun invoke(item: Any?): Any? = null }
