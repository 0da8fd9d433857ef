/*
 * Declares the hook Hilt calls to inject dependencies into a BooklistSwitcherDialog.
 */
package com.tornevia.android.bookbox.collectionswitcher;

public interface BooklistSwitcherDialog_GeneratedInjector {
  void injectBooklistSwitcherDialog(BooklistSwitcherDialog booklistSwitcherDialog);
}
