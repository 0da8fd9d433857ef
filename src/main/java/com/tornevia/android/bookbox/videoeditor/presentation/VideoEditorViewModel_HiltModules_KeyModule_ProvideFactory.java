/*
 * Stateless Dagger factory that supplies the VideoEditorViewModel key string from KeyModule.
 */
package com.tornevia.android.bookbox.videoeditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module result in Dagger's null check, which throws if a @Provides method returns
    // null; here it returns a constant literal.
    return Preconditions.checkNotNullFromProvides(VideoEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, so one shared instance is built
   * lazily by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
