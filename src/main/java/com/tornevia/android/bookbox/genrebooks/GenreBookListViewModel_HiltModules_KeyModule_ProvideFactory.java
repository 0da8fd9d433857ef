/*
 * Supplies the GenreBookListViewModel key string from KeyModule.provide() as a Factory<String>,
 * and every create() call returns one shared stateless instance.
 */
package com.tornevia.android.bookbox.genrebooks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreBookListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenreBookListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, rather than passing
    // the null on.
    return Preconditions.checkNotNullFromProvides(GenreBookListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenreBookListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreBookListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
