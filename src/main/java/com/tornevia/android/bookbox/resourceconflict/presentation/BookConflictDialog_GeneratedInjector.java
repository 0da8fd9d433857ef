/*
 * Declares a single entry point that injects the dependencies of a given BookConflictDialog.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation;

public interface BookConflictDialog_GeneratedInjector {
  void injectBookConflictDialog(BookConflictDialog bookConflictDialog);
}
