/*
 * Declares the method through which the injection component fills in UserVideoTagSquareFragment's
 * members.
 */
package com.tornevia.android.bookbox.usertagsquare;

public interface UserVideoTagSquareFragment_GeneratedInjector {
  void injectUserVideoTagSquareFragment(
      UserVideoTagSquareFragment userVideoTagSquareFragment);
}
