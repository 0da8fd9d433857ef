/*
 * One-method interface through which a component injects FilterVideoCountryDialog's fields.
 */
package com.tornevia.android.bookbox.resourcefilter;

public interface FilterVideoCountryDialog_GeneratedInjector {
  void injectFilterVideoCountryDialog(FilterVideoCountryDialog filterVideoCountryDialog);
}
