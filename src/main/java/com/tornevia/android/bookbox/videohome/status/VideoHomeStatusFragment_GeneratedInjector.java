/*
 * Lets a Dagger component inject dependencies into a VideoHomeStatusFragment instance.
 */
package com.tornevia.android.bookbox.videohome.status;

public interface VideoHomeStatusFragment_GeneratedInjector {
  void injectVideoHomeStatusFragment(VideoHomeStatusFragment videoHomeStatusFragment);
}
