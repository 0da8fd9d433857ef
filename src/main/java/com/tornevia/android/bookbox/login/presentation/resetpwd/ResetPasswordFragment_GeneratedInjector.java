/*
 * Entry point through which Hilt injects dependencies into a ResetPasswordFragment.
 */
package com.tornevia.android.bookbox.login.presentation.resetpwd;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
