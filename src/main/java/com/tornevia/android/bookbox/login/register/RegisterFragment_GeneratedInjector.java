/*
 * Declares one method that injects dependencies into a given RegisterFragment.
 */
package com.tornevia.android.bookbox.login.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
