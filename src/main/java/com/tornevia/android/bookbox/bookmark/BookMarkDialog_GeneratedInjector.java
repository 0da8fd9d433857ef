/*
 * Declares the method Hilt calls to inject a BookMarkDialog's dependencies.
 */
package com.tornevia.android.bookbox.bookmark;

public interface BookMarkDialog_GeneratedInjector {
  void injectBookMarkDialog(BookMarkDialog bookMarkDialog);
}
