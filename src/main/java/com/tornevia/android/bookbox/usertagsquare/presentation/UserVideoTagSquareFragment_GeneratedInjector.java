package com.tornevia.android.bookbox.usertagsquare.presentation;

/**
 * Generated entry point to inject fields into {@link UserVideoTagSquareFragment}.
 */
public interface UserVideoTagSquareFragment_GeneratedInjector {
  /**
   * The fragment's field injection runs through this method, once per fragment instance.
   */
  void injectUserVideoTagSquareFragment(UserVideoTagSquareFragment userVideoTagSquareFragment);
}
