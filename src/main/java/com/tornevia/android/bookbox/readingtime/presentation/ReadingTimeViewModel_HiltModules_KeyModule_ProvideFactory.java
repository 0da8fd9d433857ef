/*
 * Exposes KeyModule.provide() as a Factory of String, shared through one lazily created instance.
 */
package com.tornevia.android.bookbox.readingtime.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so the single factory is created once without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ReadingTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
