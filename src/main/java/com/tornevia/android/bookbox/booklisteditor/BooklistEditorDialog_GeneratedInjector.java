/*
 * Declares the method through which a BooklistEditorDialog receives its injected members.
 */
package com.tornevia.android.bookbox.booklisteditor;

public interface BooklistEditorDialog_GeneratedInjector {
  void injectBooklistEditorDialog(BooklistEditorDialog booklistEditorDialog);
}
