/*
 * Declares the one method that injects dependencies into a VideolistEditorDialog.
 */
package com.tornevia.android.bookbox.videolisteditor;

public interface VideolistEditorDialog_GeneratedInjector {
  void injectVideolistEditorDialog(VideolistEditorDialog videolistEditorDialog);
}
