/*
 * Declares one method that injects dependencies into a given VideolistFragment.
 */
package com.tornevia.android.bookbox.videolist;

// Injection Entry Point
public interface VideolistFragment_GeneratedInjector {
  void injectVideolistFragment(VideolistFragment videolistFragment);
}
