/*
 * Declares the single method a component implementing this interface uses to inject a
 * LoginActivity.
 */
package com.tornevia.android.bookbox.login.presentation;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
