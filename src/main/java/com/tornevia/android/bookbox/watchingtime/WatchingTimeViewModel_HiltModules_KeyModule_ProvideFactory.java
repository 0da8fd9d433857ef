/*
 * Supplies the view model's key string to Dagger through one shared factory instance. It delegates
 * to KeyModule.provide and uses Preconditions to reject a null result.
 */
package com.tornevia.android.bookbox.watchingtime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchingTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchingTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WatchingTimeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nesting INSTANCE in a holder class delays its creation until create first touches it,
   * following standard Java class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final WatchingTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchingTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
