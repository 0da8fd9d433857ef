/*
 * Supplies the SearchSeriesViewModel key string through one shared factory, and both get and the
 * static provide delegate to KeyModule.provide.
 */
package com.tornevia.android.bookbox.searchvideoseries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so no null key reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchSeriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the single instance until create is first called, and class
   * initialization runs that once.
   */
  private static final class InstanceHolder {
    private static final SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
