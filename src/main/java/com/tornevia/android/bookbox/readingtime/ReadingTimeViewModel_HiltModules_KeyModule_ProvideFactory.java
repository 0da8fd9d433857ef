/*
 * Exposes KeyModule.provide() as a Factory<String>. create() returns one shared instance held in a
 * nested holder class that is initialised on first use. provide() passes the key through
 * Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 */
package com.tornevia.android.bookbox.readingtime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReadingTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
