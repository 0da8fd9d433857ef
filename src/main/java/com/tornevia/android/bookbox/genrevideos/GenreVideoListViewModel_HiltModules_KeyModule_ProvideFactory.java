/*
 * Supplies the GenreVideoListViewModel key string to Dagger by delegating to KeyModule.provide().
 * The factory keeps no state, so one shared instance serves every caller of create().
 */
package com.tornevia.android.bookbox.genrevideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreVideoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenreVideoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the string set.
    return Preconditions.checkNotNullFromProvides(GenreVideoListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is created on the first call to create(), and class initialisation
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final GenreVideoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreVideoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
