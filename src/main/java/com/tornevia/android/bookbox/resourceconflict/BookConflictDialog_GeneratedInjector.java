/*
 * Declares the single method that injects members into a BookConflictDialog.
 */
package com.tornevia.android.bookbox.resourceconflict;

public interface BookConflictDialog_GeneratedInjector {
  void injectBookConflictDialog(BookConflictDialog bookConflictDialog);
}
