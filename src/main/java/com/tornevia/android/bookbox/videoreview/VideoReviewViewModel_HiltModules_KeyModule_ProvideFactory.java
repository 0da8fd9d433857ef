/*
 * Wraps KeyModule.provide() as a Factory of String. create() returns one shared instance, and each
 * get() returns the view model's class-name key; checkNotNullFromProvides rejects a null result.
 */
package com.tornevia.android.bookbox.videoreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final VideoReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
