/*
 * Supplies the view model key string from KeyModule.provide() as a Dagger factory, with create()
 * returning one shared instance held in a nested holder class. provide() passes the string through
 * Preconditions.checkNotNullFromProvides, which throws if a @Provides method returns null.
 */
package com.tornevia.android.bookbox.videoexcerpteditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoExcerptEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoExcerptEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoExcerptEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoExcerptEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoExcerptEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
