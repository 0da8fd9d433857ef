/*
 * Declares the method through which a UserTagVideosFragment receives its injected members.
 */
package com.tornevia.android.bookbox.usertagvideos.presentation;

public interface UserTagVideosFragment_GeneratedInjector {
  void injectUserTagVideosFragment(UserTagVideosFragment userTagVideosFragment);
}
