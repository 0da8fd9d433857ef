/*
 * Declares the single method a component implementing this interface uses to inject a
 * LoginFragment.
 */
package com.tornevia.android.bookbox.login.presentation.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
