/*
 * Declares the method Hilt calls to inject dependencies into a WelcomeActivity.
 */
package com.tornevia.android.bookbox.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity unsafeCast);
}
