/*
 * Declares the single method through which a LoginActivity receives its injected members.
 */
package com.tornevia.android.bookbox.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
