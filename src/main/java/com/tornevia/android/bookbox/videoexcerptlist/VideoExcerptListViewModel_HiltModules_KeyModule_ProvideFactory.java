/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, with create() handing back a single
 * instance held in a nested holder class. provide() wraps the module call in
 * Preconditions.checkNotNullFromProvides, which throws if a @Provides method returns null.
 */
package com.tornevia.android.bookbox.videoexcerptlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoExcerptListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoExcerptListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoExcerptListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoExcerptListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoExcerptListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
