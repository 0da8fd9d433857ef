/*
 * Declares the one method through which a WelcomeFragment instance receives its injected
 * dependencies.
 */
package com.tornevia.android.bookbox.welcome.presentation;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
