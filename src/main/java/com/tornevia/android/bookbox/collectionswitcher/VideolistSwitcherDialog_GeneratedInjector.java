/*
 * Declares the hook Hilt calls to inject dependencies into a VideolistSwitcherDialog.
 */
package com.tornevia.android.bookbox.collectionswitcher;

public interface VideolistSwitcherDialog_GeneratedInjector {
  void injectVideolistSwitcherDialog(VideolistSwitcherDialog videolistSwitcherDialog);
}
