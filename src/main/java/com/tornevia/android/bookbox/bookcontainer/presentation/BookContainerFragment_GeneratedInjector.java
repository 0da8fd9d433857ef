/*
 * Declares the method through which a BookContainerFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.bookcontainer.presentation;

public interface BookContainerFragment_GeneratedInjector {
  void injectBookContainerFragment(BookContainerFragment bookContainerFragment);
}
