/*
 * Member-injection entry point that a Hilt component implements for VideoEditorDialog.
 */
package com.tornevia.android.bookbox.videoeditor.presentation;

public interface VideoEditorDialog_GeneratedInjector {
  void injectVideoEditorDialog(VideoEditorDialog videoEditorDialog);
}
