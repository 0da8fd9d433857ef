/*
 * Declares one method that injects dependencies into a given VideolistFragment instance.
 */
package com.tornevia.android.bookbox.videolist.presentation;

public interface VideolistFragment_GeneratedInjector {
  void injectVideolistFragment(VideolistFragment videolistFragment);
}
