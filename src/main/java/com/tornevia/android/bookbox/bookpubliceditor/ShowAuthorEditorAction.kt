/*
 * Click handler that stores the tapped author in a shared Compose state, so readers of that state
 * recompose with the new author.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import androidx.compose.runtime.MutableState
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor

internal class ShowAuthorEditorAction(private val showAuthorEditorDelegate: MutableState<UiAuthor?>):
    Function1<UiAuthor, Unit> {

  override fun invoke(author: UiAuthor) {
    showAuthorEditorDelegate.value = author
  }
}
