/*
 * Declares the method Hilt calls to fill AddRelevantDialog's injected members.
 */
package com.tornevia.android.bookbox.addrelevant;

public interface AddRelevantDialog_GeneratedInjector {
  void injectAddRelevantDialog(AddRelevantDialog addRelevantDialog);
}
