/*
 * Declares the hook Hilt calls to inject fields into a BookPublicEditorDialog.
 */
package com.tornevia.android.bookbox.bookpubliceditor;

public interface BookPublicEditorDialog_GeneratedInjector {
  void injectBookPublicEditorDialog(BookPublicEditorDialog bookPublicEditorDialog);
}
