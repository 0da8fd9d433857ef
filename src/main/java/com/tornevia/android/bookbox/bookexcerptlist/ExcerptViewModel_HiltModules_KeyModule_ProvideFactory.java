/*
 * Supplies the ExcerptViewModel key string from KeyModule as a Dagger Factory. create() returns
 * one shared instance from a holder class. provide() passes KeyModule.provide() through
 * checkNotNullFromProvides, so a null result throws instead of being returned.
 */
package com.tornevia.android.bookbox.bookexcerptlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExcerptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExcerptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExcerptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first access from create(), so the shared
   * factory needs no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ExcerptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExcerptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
