/*
 * Dagger factory for the KeyModule string. get() and the static provide() both return
 * KeyModule.provide(), checked to be non-null, and create() always returns one shared instance.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineVideoExcerptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimelineVideoExcerptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimelineVideoExcerptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() is first called, so JVM
   * class initialization runs it once.
   */
  private static final class InstanceHolder {
    private static final TimelineVideoExcerptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelineVideoExcerptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
