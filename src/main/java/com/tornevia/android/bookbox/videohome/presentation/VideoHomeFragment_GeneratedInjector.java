/*
 * Declares the entry point that injects dependencies into a VideoHomeFragment.
 */
package com.tornevia.android.bookbox.videohome.presentation;

public interface VideoHomeFragment_GeneratedInjector {
  void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment);
}
