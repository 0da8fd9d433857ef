/*
 * Exposes KeyModule's class-name string as a Factory: get() delegates to the static provide(),
 * which returns the module's value after a check that throws if it is null.
 */
package com.tornevia.android.bookbox.supportsitelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportSiteListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportSiteListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupportSiteListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, built when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final SupportSiteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportSiteListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
