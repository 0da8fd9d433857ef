/*
 * Declares the method the dependency graph calls to inject a DeleteAccountFragment.
 */
package com.tornevia.android.bookbox.deleteaccount.presentation;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
