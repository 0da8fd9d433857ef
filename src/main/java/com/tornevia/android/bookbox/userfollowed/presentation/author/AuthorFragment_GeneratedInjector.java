/*
 * Declares the one method that injects dependencies into an AuthorFragment.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.author;

public interface AuthorFragment_GeneratedInjector {
  void injectAuthorFragment(AuthorFragment authorFragment);
}
