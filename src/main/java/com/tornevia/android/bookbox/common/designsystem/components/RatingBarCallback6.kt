/*
 * A no-op Int callback held as one shared object instance.
 */
package com.tornevia.android.bookbox.common.designsystem.components

internal object RatingBarCallback6 : Function1<Int, Unit> {
  override fun invoke(it: Int) { }
}
