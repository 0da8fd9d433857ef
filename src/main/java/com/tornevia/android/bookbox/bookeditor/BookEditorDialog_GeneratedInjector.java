/*
 * Declares the single method through which a BookEditorDialog receives its injected fields.
 */
package com.tornevia.android.bookbox.bookeditor;

public interface BookEditorDialog_GeneratedInjector {
  void injectBookEditorDialog(BookEditorDialog bookEditorDialog);
}
