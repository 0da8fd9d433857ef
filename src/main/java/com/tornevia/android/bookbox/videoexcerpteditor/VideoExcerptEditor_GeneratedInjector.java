/*
 * Declares the hook Hilt calls to inject members into a VideoExcerptEditor.
 */
package com.tornevia.android.bookbox.videoexcerpteditor;

public interface VideoExcerptEditor_GeneratedInjector {
  void injectVideoExcerptEditor(VideoExcerptEditor videoExcerptEditor);
}
