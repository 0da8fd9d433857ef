/*
 * Declares the single method a component implementing this interface uses to inject a
 * RegisterFragment.
 */
package com.tornevia.android.bookbox.login.presentation.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
