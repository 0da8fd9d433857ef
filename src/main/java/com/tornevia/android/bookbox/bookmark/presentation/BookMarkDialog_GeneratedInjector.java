/*
 * Declares the hook through which Hilt injects dependencies into a BookMarkDialog.
 */
package com.tornevia.android.bookbox.bookmark.presentation;

public interface BookMarkDialog_GeneratedInjector {
  void injectBookMarkDialog(BookMarkDialog bookMarkDialog);
}
