package com.tornevia.android.bookbox.myfollow;

/**
 * Hilt entry point through which the fragment receives its injected members.
 */
public interface MyFollowFragment_GeneratedInjector  {
  /**
   * Injects the injectable types in the {@link MyFollowFragment}.
   */
  void injectMyFollowFragment(MyFollowFragment fragment);
}
