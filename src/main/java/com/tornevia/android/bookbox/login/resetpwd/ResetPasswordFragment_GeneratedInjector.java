/*
 * Declares one method that injects dependencies into a given ResetPasswordFragment.
 */
package com.tornevia.android.bookbox.login.resetpwd;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
