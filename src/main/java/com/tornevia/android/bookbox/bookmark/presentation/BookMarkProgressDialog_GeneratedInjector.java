/*
 * Declares the hook through which Hilt injects dependencies into BookMarkProgressDialog.
 */
package com.tornevia.android.bookbox.bookmark.presentation;

public interface BookMarkProgressDialog_GeneratedInjector {
  void injectBookMarkProgressDialog(BookMarkProgressDialog bookMarkProgressDialog);
}
