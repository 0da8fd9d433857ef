/*
 * A single reusable () -> Unit instance, whose invoke has an empty body.
 */
package com.tornevia.android.bookbox.common.ui

// No-op callback
internal object ResourceCardLambda4_1_6 : () -> Unit {
  override fun invoke() {
  }
}
