/*
 * Declares the single entry point Hilt calls to inject members into VideolistSquareFragment.
 */
package com.tornevia.android.bookbox.videolistsquare;

public interface VideolistSquareFragment_GeneratedInjector {
  void injectVideolistSquareFragment(VideolistSquareFragment videolistSquareFragment);
}
