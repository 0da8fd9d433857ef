/*
 * Stateless Dagger factory that returns the VideoExcerptListViewModel key string from KeyModule.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation;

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
    // Dagger's null check throws if the @Provides method returned null. The module returns a fixed
    // literal, so every call yields the same string.
    return Preconditions.checkNotNullFromProvides(VideoExcerptListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is created when create() first touches this class, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final VideoExcerptListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoExcerptListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
