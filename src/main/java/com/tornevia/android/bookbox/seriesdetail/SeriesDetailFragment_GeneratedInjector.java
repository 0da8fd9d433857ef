/*
 * Declares the single method through which a SeriesDetailFragment receives its injected members.
 */
package com.tornevia.android.bookbox.seriesdetail;

public interface SeriesDetailFragment_GeneratedInjector {
  void injectSeriesDetailFragment(SeriesDetailFragment seriesDetailFragment);
}
