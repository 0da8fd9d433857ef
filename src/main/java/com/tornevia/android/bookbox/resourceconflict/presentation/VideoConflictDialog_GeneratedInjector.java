/*
 * Declares a single entry point that injects the dependencies of a given VideoConflictDialog.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation;

public interface VideoConflictDialog_GeneratedInjector {
  void injectVideoConflictDialog(VideoConflictDialog videoConflictDialog);
}
