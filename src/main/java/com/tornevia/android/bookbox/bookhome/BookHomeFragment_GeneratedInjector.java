/*
 * Declares the one method through which Dagger injects the members of a BookHomeFragment.
 */
package com.tornevia.android.bookbox.bookhome;

public interface BookHomeFragment_GeneratedInjector {
  void injectBookHomeFragment(BookHomeFragment bookHomeFragment);
}
