/*
 * Declares the single method that injects members into a VideoConflictDialog.
 */
package com.tornevia.android.bookbox.resourceconflict;

public interface VideoConflictDialog_GeneratedInjector {
  void injectVideoConflictDialog(VideoConflictDialog videoConflictDialog);
}
