/*
 * Supplies the KeyModule class-name string as a Dagger Factory. get delegates to provide, and
 * create always returns one shared instance.
 */
package com.tornevia.android.bookbox.login.presentation.resetpwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ResetPasswordFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single instance on the first create call, and JVM class
   * initialization keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
