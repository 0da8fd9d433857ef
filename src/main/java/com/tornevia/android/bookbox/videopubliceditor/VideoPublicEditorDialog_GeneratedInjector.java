/*
 * Declares the method Hilt calls to inject a VideoPublicEditorDialog.
 */
package com.tornevia.android.bookbox.videopubliceditor;

public interface VideoPublicEditorDialog_GeneratedInjector {
  void injectVideoPublicEditorDialog(VideoPublicEditorDialog videoPublicEditorDialog);
}
