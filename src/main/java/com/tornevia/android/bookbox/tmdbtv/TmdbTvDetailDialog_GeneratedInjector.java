/*
 * Declares the hook through which the TMDB TV detail dialog receives its injected dependencies.
 */
package com.tornevia.android.bookbox.tmdbtv;

public interface TmdbTvDetailDialog_GeneratedInjector {
  void injectTmdbTvDetailDialog(TmdbTvDetailDialog uiController);
}
