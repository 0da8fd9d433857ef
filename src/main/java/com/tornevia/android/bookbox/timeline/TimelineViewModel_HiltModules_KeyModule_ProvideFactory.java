/*
 * Exposes KeyModule's class-name string as a Dagger Factory, with one factory instance shared by
 * every caller.
 */
package com.tornevia.android.bookbox.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks the module's return value so that a null fails at once instead of entering the key
    // set.
    return Preconditions.checkNotNullFromProvides(TimelineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create() first runs, and JVM class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final TimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
