/*
 * One-method interface through which a component injects SearchVideoCrewFragment's fields.
 */
package com.tornevia.android.bookbox.search;

public interface SearchVideoCrewFragment_GeneratedInjector {
  void injectSearchVideoCrewFragment(SearchVideoCrewFragment searchVideoCrewFragment);
}
