package com.tornevia.android.bookbox.usertagbooks.presentation;

/**
 * Generated entry point to inject fields into {@link UserTagBooksFragment}.
 */
public interface UserTagBooksFragment_GeneratedInjector {
  /**
   * The fragment's field injection runs through this method, once per fragment instance.
   */
  void injectUserTagBooksFragment(UserTagBooksFragment userTagBooksFragment);
}
