/*
 * Declares the one method that injects dependencies into an existing VideoCellActionDialog.
 */
package com.tornevia.android.bookbox.videocellactiondialog;

public interface VideoCellActionDialog_GeneratedInjector {
  void injectVideoCellActionDialog(VideoCellActionDialog videoCellActionDialog);
}
