/*
 * Wraps KeyModule's class-name string as a Dagger Factory. get() and the static provide() both
 * call KeyModule.provide and route its result through Preconditions.checkNotNullFromProvides. That
 * check throws if the provided value is null.
 */
package com.tornevia.android.bookbox.milestone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoMilestoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoMilestoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoMilestoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first touches this holder class, so only one instance ever
   * exists.
   */
  private static final class InstanceHolder {
    private static final VideoMilestoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMilestoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
