/*
 * Supplies the GenreSquareViewModel key string to Dagger by delegating to KeyModule.provide(). The
 * factory holds no state, so one shared instance serves every caller of create().
 */
package com.tornevia.android.bookbox.genresquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenreSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the string set.
    return Preconditions.checkNotNullFromProvides(GenreSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created on the first call to create(), and class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final GenreSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
