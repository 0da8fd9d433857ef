/*
 * Supplies the SeriesBookListViewModel key string through Dagger's Factory interface. create
 * returns one shared instance held in a nested holder class, which is initialised on first access.
 * provide delegates to KeyModule.provide and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.tornevia.android.bookbox.seriesbooks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesBookListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeriesBookListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeriesBookListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeriesBookListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeriesBookListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
