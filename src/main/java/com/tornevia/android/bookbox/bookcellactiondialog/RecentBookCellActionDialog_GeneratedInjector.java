/*
 * Declares the method a component uses to inject members into a RecentBookCellActionDialog.
 */
package com.tornevia.android.bookbox.bookcellactiondialog;

public interface RecentBookCellActionDialog_GeneratedInjector {
  void injectRecentBookCellActionDialog(RecentBookCellActionDialog recentBookCellActionDialog);
}
