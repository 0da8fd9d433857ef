/*
 * Member-injection entry point that a Hilt component implements for VideoEditorExtraFragment.
 */
package com.tornevia.android.bookbox.videoeditor.presentation;

public interface VideoEditorExtraFragment_GeneratedInjector {
  void injectVideoEditorExtraFragment(VideoEditorExtraFragment videoEditorExtraFragment);
}
