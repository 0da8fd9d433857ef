/*
 * Declares the single method through which a SearchVideoDialog receives its injected members.
 */
package com.tornevia.android.bookbox.serieseditor;

public interface SearchVideoDialog_GeneratedInjector {
  void injectSearchVideoDialog(SearchVideoDialog searchVideoDialog);
}
