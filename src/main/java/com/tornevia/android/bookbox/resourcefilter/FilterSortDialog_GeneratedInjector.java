/*
 * One-method interface through which a component injects FilterSortDialog's fields.
 */
package com.tornevia.android.bookbox.resourcefilter;

public interface FilterSortDialog_GeneratedInjector {
  void injectFilterSortDialog(FilterSortDialog filterSortDialog);
}
