/*
 * Exposes KeyModule's class-name string as a Dagger Factory, with one factory instance shared by
 * every caller.
 */
package com.tornevia.android.bookbox.timelineposter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelinePosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimelinePosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks the module's return value so that a null fails at once instead of being added to the
    // key set.
    return Preconditions.checkNotNullFromProvides(TimelinePosterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create() first runs, and JVM class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final TimelinePosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelinePosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
