/*
 * Lets a Dagger component inject dependencies into a VideoHomeFragment instance.
 */
package com.tornevia.android.bookbox.videohome;

public interface VideoHomeFragment_GeneratedInjector {
  void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment);
}
