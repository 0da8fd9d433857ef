/*
 * Supplies the WatchingTimeViewModel key string to Dagger through one shared factory object. Its
 * get() delegates to the static provide().
 */
package com.tornevia.android.bookbox.watchingtime.presentation;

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
    // checkNotNullFromProvides throws if KeyModule.provide returns null. Because it returns a
    // constant here, the check always passes.
    return Preconditions.checkNotNullFromProvides(WatchingTimeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() is first called. JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final WatchingTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchingTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
