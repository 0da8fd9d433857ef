/*
 * Declares the method through which the injection component fills in UserBookTagSquareFragment's
 * members.
 */
package com.tornevia.android.bookbox.usertagsquare;

public interface UserBookTagSquareFragment_GeneratedInjector {
  void injectUserBookTagSquareFragment(
      UserBookTagSquareFragment userBookTagSquareFragment);
}
