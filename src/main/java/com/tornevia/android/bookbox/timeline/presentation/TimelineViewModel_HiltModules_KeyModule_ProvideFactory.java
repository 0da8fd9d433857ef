/*
 * Exposes the KeyModule class-name string as a Dagger Factory; get() and the static provide() both
 * delegate to KeyModule.provide() and reject a null result through checkNotNullFromProvides.
 */
package com.tornevia.android.bookbox.timeline.presentation;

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
    return Preconditions.checkNotNullFromProvides(TimelineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single stateless instance until create() first touches
   * it.
   */
  private static final class InstanceHolder {
    private static final TimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
