/*
 * Declares the single method that supplies a UserBookTagSquareFragment with its injected members.
 */
package com.tornevia.android.bookbox.booktagsquare;

public interface UserBookTagSquareFragment_GeneratedInjector {
  void injectUserBookTagSquareFragment(UserBookTagSquareFragment userBookTagSquareFragment);
}
