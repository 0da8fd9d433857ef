/*
 * Turns a grid index into a content type by applying contentType to the item at that index.
 */
package com.tornevia.android.bookbox.dashboard

internal class DateResourceTypeLookup(private val contentType: Function1<Any?, Any?>, private val items: List<UiDashboardResourceItem>) : Function1<Int, Any?> {
  override operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
