/*
 * Exposes KeyModule's class-name string as a Dagger Factory. It shares one instance through
 * InstanceHolder, which is initialized when create() is first called.
 */
package com.tornevia.android.bookbox.airdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AirDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; provide returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(AirDateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AirDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
