/*
 * Supplies the VideolistListViewModel key string to Dagger through a stateless singleton factory;
 * get() and the static provide() both delegate to KeyModule.provide() and throw if it returns
 * null.
 */
package com.tornevia.android.bookbox.collectionsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideolistListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideolistListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideolistListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the singleton until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final VideolistListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
