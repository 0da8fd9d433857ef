/*
 * Declares one method that injects dependencies into a given VideoSquareFragment.
 */
package com.tornevia.android.bookbox.videosquare;

public interface VideoSquareFragment_GeneratedInjector {
  void injectVideoSquareFragment(VideoSquareFragment videoSquareFragment);
}
