/*
 * Declares the single method a component calls to inject dependencies into a
 * VideolistSquareFragment.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation;

public interface VideolistSquareFragment_GeneratedInjector {
  void injectVideolistSquareFragment(VideolistSquareFragment videolistSquareFragment);
}
