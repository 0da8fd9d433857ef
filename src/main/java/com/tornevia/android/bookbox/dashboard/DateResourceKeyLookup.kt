/*
 * Turns a grid index into a key by applying the key function to the item at that index.
 */
package com.tornevia.android.bookbox.dashboard

internal class DateResourceKeyLookup(private val key: Function1<Any?, Any>, private val items: List<UiDashboardResourceItem>) : Function1<Int, Any> {
  override operator fun invoke(index: Int): Any = key.invoke(items[index])
}
