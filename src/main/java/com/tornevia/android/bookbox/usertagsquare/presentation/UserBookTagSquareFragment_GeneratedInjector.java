package com.tornevia.android.bookbox.usertagsquare.presentation;

/**
 * Generated entry point to inject fields into {@link UserBookTagSquareFragment}.
 */
public interface UserBookTagSquareFragment_GeneratedInjector {
  /**
   * The fragment's field injection runs through this method, once per fragment instance.
   */
  void injectUserBookTagSquareFragment(UserBookTagSquareFragment userBookTagSquareFragment);
}
