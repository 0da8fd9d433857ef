/*
 * Supplies the KeyModule class-name string to Dagger through one shared, stateless factory
 * instance.
 */
package com.tornevia.android.bookbox.videoreviewlist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoReviewListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoReviewListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps KeyModule.provide so that a null result throws instead of reaching the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoReviewListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final VideoReviewListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoReviewListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
