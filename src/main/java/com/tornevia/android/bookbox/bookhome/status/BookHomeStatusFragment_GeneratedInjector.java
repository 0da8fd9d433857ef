/*
 * Declares the one method through which Dagger injects the members of a BookHomeStatusFragment.
 */
package com.tornevia.android.bookbox.bookhome.status;

public interface BookHomeStatusFragment_GeneratedInjector {
  void injectBookHomeStatusFragment(BookHomeStatusFragment bookHomeStatusFragment);
}
