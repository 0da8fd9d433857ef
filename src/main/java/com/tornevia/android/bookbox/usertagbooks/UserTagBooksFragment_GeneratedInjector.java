/*
 * Declares the hook through which a UserTagBooksFragment gets its dependencies injected.
 */
package com.tornevia.android.bookbox.usertagbooks;

public interface UserTagBooksFragment_GeneratedInjector {
  void injectUserTagBooksFragment(UserTagBooksFragment userTagBooksFragment);
}
