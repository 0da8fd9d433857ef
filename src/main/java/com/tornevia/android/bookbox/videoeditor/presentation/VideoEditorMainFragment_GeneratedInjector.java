/*
 * Member-injection entry point that a Hilt component implements for VideoEditorMainFragment.
 */
package com.tornevia.android.bookbox.videoeditor.presentation;

public interface VideoEditorMainFragment_GeneratedInjector {
  void injectVideoEditorMainFragment(VideoEditorMainFragment videoEditorMainFragment);
}
