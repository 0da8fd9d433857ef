/*
 * Declares the method Hilt uses to inject dependencies into a RenameBooklistDialog.
 */
package com.tornevia.android.bookbox.renamebooklist.presentation;

public interface RenameBooklistDialog_GeneratedInjector {
  void injectRenameBooklistDialog(RenameBooklistDialog renameBooklistDialog);
}
