/*
 * Declares the method Hilt calls to inject dependencies into a VideoExcerptEditor.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation;

public interface VideoExcerptEditor_GeneratedInjector {
  void injectVideoExcerptEditor(VideoExcerptEditor excerptEditor);
}
