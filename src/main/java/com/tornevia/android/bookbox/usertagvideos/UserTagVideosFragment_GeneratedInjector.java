/*
 * Declares the one method that injects dependencies into an existing UserTagVideosFragment.
 */
package com.tornevia.android.bookbox.usertagvideos;

public interface UserTagVideosFragment_GeneratedInjector {
  void injectUserTagVideosFragment(UserTagVideosFragment userTagVideosFragment);
}
