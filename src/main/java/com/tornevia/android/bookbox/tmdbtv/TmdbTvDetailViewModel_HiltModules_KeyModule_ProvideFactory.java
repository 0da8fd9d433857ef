/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and provide() return the view
 * model's key after checking that it is not null. Because the factory holds no state, create()
 * hands out a single shared instance from InstanceHolder.
 */
package com.tornevia.android.bookbox.tmdbtv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TmdbTvDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TmdbTvDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TmdbTvDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, which gives lazy, thread-safe creation
   * of the single instance under the JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final TmdbTvDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TmdbTvDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
