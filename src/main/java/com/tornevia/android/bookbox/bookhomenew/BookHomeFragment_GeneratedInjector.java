/*
 * Lets an injecting component fill a BookHomeFragment's members through injectBookHomeFragment.
 */
package com.tornevia.android.bookbox.bookhomenew;

public interface BookHomeFragment_GeneratedInjector {
  void injectBookHomeFragment(BookHomeFragment bookHomeFragment);
}
