/*
 * Declares the method Hilt calls to fill UpdateDeleteActionSheet's injected members.
 */
package com.tornevia.android.bookbox.actionsheet;

public interface UpdateDeleteActionSheet_GeneratedInjector {
  void injectUpdateDeleteActionSheet(UpdateDeleteActionSheet updateDeleteActionSheet);
}
