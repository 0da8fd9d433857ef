/*
 * Declares the hook through which a SeriesBookListFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.seriesbooks;

public interface SeriesBookListFragment_GeneratedInjector {
  void injectSeriesBookListFragment(SeriesBookListFragment seriesBookListFragment);
}
