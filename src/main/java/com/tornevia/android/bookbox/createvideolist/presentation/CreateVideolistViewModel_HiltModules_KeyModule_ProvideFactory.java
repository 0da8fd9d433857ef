/*
 * Exposes the CreateVideolistViewModel key string as a Dagger factory. Both get and provide return
 * KeyModule.provide's value after Preconditions.checkNotNullFromProvides, which throws if that
 * value is null.
 */
package com.tornevia.android.bookbox.createvideolist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateVideolistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateVideolistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateVideolistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Stateless, so one instance created on first use serves every create call.
   */
  private static final class InstanceHolder {
    private static final CreateVideolistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateVideolistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
