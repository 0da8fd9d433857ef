/*
 * Declares the method a Dagger component implements to inject dependencies into a WelcomeActivity.
 */
package com.tornevia.android.bookbox.welcome.presentation;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
