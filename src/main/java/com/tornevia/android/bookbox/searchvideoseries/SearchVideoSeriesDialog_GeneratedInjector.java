/*
 * Declares the hook that fills the injected fields of a SearchVideoSeriesDialog instance.
 */
package com.tornevia.android.bookbox.searchvideoseries;

public interface SearchVideoSeriesDialog_GeneratedInjector {
  void injectSearchVideoSeriesDialog(SearchVideoSeriesDialog dialog);
}
