/*
 * Contract that inject() casts the activity's component to, so it can fill
 * BookExcerptEditorActivity members.
 */
package com.tornevia.android.bookbox.bookexcerpteditor;

public interface BookExcerptEditorActivity_GeneratedInjector {
  void injectBookExcerptEditorActivity(BookExcerptEditorActivity bookExcerptEditorActivity);
}
