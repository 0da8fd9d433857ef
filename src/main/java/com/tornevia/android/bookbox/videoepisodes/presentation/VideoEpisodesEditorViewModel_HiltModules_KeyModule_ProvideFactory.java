/*
 * Exposes KeyModule's editor view model name as a Dagger factory of String. get delegates to the
 * static provide, which calls KeyModule.provide and rejects a null result with
 * checkNotNullFromProvides.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoEpisodesEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoEpisodesEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single stateless instance, created when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoEpisodesEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoEpisodesEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoEpisodesEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
