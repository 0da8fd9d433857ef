/*
 * Supplies the MyFollowViewModel key string to Dagger as a stateless Factory; get() delegates to
 * the static provide(), which calls KeyModule.provide() and throws if that returns null.
 */
package com.tornevia.android.bookbox.myfollow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyFollowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initialises this holder class on first use from create(), which yields one lazily built
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MyFollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
