/*
 * Provides the view model's class-name key as a Factory<String>. Both get() and provide() delegate
 * to KeyModule.provide() and check that its result is non-null. create() returns one shared,
 * stateless instance held in a lazily loaded holder class.
 */
package com.tornevia.android.bookbox.videodetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
