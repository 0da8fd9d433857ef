/*
 * Holds a single no-argument lambda that does nothing when invoked.
 */
package com.tornevia.android.bookbox.common.ui

internal object ComposableSingletonsResourceCardKt6_1_2 {
  val lambda5: () -> Unit = {
    // do nothing
  }
}
