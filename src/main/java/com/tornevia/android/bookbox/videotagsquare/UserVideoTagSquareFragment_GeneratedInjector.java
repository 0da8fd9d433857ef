/*
 * Declares the method through which Hilt injects dependencies into UserVideoTagSquareFragment.
 */
package com.tornevia.android.bookbox.videotagsquare;

public interface UserVideoTagSquareFragment_GeneratedInjector {
  void injectUserVideoTagSquareFragment(UserVideoTagSquareFragment userVideoTagSquareFragment);
}
