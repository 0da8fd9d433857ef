/*
 * Exposes RegisterFragmentViewModel's key string to Dagger through one shared factory instance.
 * get and provide both delegate to KeyModule.provide and throw if that returns null.
 */
package com.tornevia.android.bookbox.login.presentation.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the single factory instance lazily on the first call to create, and
   * class initialization ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
