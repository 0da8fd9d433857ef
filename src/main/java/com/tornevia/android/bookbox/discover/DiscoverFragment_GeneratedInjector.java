/*
 * Declares one method that takes a DiscoverFragment and injects its members.
 */
package com.tornevia.android.bookbox.discover;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
