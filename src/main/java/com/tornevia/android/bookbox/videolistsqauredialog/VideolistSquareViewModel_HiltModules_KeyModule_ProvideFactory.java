/*
 * Supplies the view model's key string to Dagger as a Factory<String>, delegating to
 * KeyModule.provide through a static provide method and sharing one field-less factory instance.
 */
package com.tornevia.android.bookbox.videolistsqauredialog;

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
    // Throws instead of passing on a null returned by KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(VideolistSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
