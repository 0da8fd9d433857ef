/*
 * Declares the method Hilt calls to fill BookExcerptActionSheet's injected members.
 */
package com.tornevia.android.bookbox.actionsheet;

public interface BookExcerptActionSheet_GeneratedInjector {
  void injectBookExcerptActionSheet(BookExcerptActionSheet bookExcerptActionSheet);
}
