/*
 * A content type function that returns null for any item it is given.
 */
package com.tornevia.android.bookbox.dashboard

internal object NullTypeLookup : (Any?) -> Nothing? {
  override operator fun invoke(item: Any?): Nothing? = null
}
