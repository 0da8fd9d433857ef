/*
 * Declares the method a Dagger component uses to perform member injection on a BookHomeFragment.
 */
package com.tornevia.android.bookbox.bookhome.presentation;

public interface BookHomeFragment_GeneratedInjector {
  void injectBookHomeFragment(BookHomeFragment bookHomeFragment);
}
