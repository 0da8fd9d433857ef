/*
 * Declares one method through which an UpdateBookGenreDialog receives its injected members.
 */
package com.tornevia.android.bookbox.updatebookgenre;

public interface UpdateBookGenreDialog_GeneratedInjector {
  void injectUpdateBookGenreDialog(
      UpdateBookGenreDialog updateBookGenreDialog);
}
