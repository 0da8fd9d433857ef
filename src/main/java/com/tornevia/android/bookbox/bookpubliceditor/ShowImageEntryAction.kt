/*
 * Sets a shared Compose flag to true on each call and does nothing to clear it.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import androidx.compose.runtime.MutableState

internal class ShowImageEntryAction(private val showImageEntryDelegate: MutableState<Boolean>):Function0<Unit> {

  override fun invoke() {
    showImageEntryDelegate.value = true
  }
}
