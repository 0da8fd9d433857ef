/*
 * Wraps KeyModule.provide() as a Factory of String. create() returns one shared instance, and each
 * get() returns the view model's class-name key; checkNotNullFromProvides rejects a null result.
 */
package com.tornevia.android.bookbox.videosquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final VideoSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
