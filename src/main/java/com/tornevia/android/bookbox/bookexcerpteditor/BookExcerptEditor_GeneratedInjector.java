/*
 * One-method contract for injecting the members of a BookExcerptEditor instance.
 */
package com.tornevia.android.bookbox.bookexcerpteditor;

public interface BookExcerptEditor_GeneratedInjector {
  void injectBookExcerptEditor(BookExcerptEditor bookExcerptEditor);
}
