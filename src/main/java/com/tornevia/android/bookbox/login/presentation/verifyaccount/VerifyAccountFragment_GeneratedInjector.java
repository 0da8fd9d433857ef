/*
 * Entry point through which Hilt injects dependencies into a VerifyAccountFragment.
 */
package com.tornevia.android.bookbox.login.presentation.verifyaccount;

public interface VerifyAccountFragment_GeneratedInjector {
  void injectVerifyAccountFragment(VerifyAccountFragment verifyAccountFragment);
}
