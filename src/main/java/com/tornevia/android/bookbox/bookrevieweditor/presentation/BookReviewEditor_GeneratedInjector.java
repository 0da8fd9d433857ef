/*
 * Declares the hook Hilt calls to inject BookReviewEditor's dependencies.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation;

public interface BookReviewEditor_GeneratedInjector {
  void injectBookReviewEditor(BookReviewEditor bookReviewEditor);
}
