/*
 * Exposes the CreateBooklistViewModel key string from KeyModule as a Dagger factory. Both get and
 * provide return KeyModule.provide's value after Preconditions.checkNotNullFromProvides, which
 * throws if that value is null.
 */
package com.tornevia.android.bookbox.createbooklist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateBooklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateBooklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateBooklistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one lazily created instance serves every create call.
   */
  private static final class InstanceHolder {
    private static final CreateBooklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateBooklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
