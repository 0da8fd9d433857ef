/*
 * Returns null as the content type for any item, whatever its value.
 */
package com.tornevia.android.bookbox.videodetail

object CrewItemsDefaultContentType : Function1<Any?, Any?> { override fun invoke(item: Any?): Any? = null }
