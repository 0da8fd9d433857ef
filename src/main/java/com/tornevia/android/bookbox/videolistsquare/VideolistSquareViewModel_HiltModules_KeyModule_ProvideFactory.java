/*
 * Supplies the KeyModule string binding of VideolistSquareViewModel to Dagger. get() and provide()
 * both delegate to KeyModule.provide() and fail on a null result. create() returns a single
 * stateless instance that the nested holder class creates lazily.
 */
package com.tornevia.android.bookbox.videolistsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideolistSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
