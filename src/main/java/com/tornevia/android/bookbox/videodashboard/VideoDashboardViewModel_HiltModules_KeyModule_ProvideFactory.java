/*
 * Exposes KeyModule's view model name as a Dagger factory of String. Both get and the static
 * provide call KeyModule.provide and reject a null result through checkNotNullFromProvides.
 */
package com.tornevia.android.bookbox.videodashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates the first time it is loaded;
    // this is possible because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
