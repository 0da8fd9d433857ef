/*
 * Declares a single method that injects the dependencies of a VideoEditorDialog instance.
 */
package com.tornevia.android.bookbox.videoedtior;

public interface VideoEditorDialog_GeneratedInjector {
  void injectVideoEditorDialog(VideoEditorDialog videoEditorDialog);
}
