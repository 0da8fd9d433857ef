/*
 * Declares the method that injects dependencies into an existing ReviewEditor.
 */
package com.tornevia.android.bookbox.revieweditor.presentation;

public interface ReviewEditor_GeneratedInjector {
  void injectReviewEditor(ReviewEditor reviewEditor);
}
