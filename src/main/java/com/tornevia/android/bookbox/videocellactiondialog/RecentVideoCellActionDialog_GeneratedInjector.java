/*
 * Declares the one method that injects dependencies into an existing RecentVideoCellActionDialog.
 */
package com.tornevia.android.bookbox.videocellactiondialog;

public interface RecentVideoCellActionDialog_GeneratedInjector {
  void injectRecentVideoCellActionDialog(
      RecentVideoCellActionDialog recentVideoCellActionDialog);
}
