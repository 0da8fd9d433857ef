/*
 * Exposes KeyModule.provide() as a Dagger Factory of this view model's key string, shared through
 * one lazily created instance.
 */
package com.tornevia.android.bookbox.durationcompare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DurationCompareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DurationCompareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so every create() call returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DurationCompareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DurationCompareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DurationCompareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
