package com.tornevia.android.bookbox.welcome.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the WelcomeViewModel key string to Dagger through one shared factory object. Its get()
 * delegates to provide().
 */
public final class WelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null. Its constant return value means the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(WelcomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create() first runs, relying on
   * thread-safe JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final WelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
