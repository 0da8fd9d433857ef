/*
 * Declares the one method that injects the members of a BindTmdbVideoDialog.
 */
package com.tornevia.android.bookbox.bindtmdbdialog;

public interface BindTmdbVideoDialog_GeneratedInjector {
  void injectBindTmdbVideoDialog(BindTmdbVideoDialog bindTmdbVideoDialog);
}
