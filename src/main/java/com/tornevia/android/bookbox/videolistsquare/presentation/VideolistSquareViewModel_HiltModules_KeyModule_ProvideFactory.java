/*
 * Supplies the view model's key string as a stateless factory: get and the static provide both
 * return KeyModule.provide's value after a not-null check.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the one shared instance, which is built the first time InstanceHolder is
  // touched.
  public static VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideolistSquareViewModel_HiltModules.KeyModule.provide());
  }

  // JVM class initialization creates INSTANCE once and on first use, with no explicit locking.
  private static final class InstanceHolder {
    private static final VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
