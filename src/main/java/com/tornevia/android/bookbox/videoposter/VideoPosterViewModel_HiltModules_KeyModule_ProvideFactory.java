/*
 * Exposes KeyModule's key string as a Dagger Factory. create() always returns the one shared
 * instance, and provide() passes the module's result through checkNotNullFromProvides, which
 * rejects a null.
 */
package com.tornevia.android.bookbox.videoposter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoPosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoPosterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when INSTANCE is first read, which gives lazy creation that the
   * JVM makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final VideoPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
