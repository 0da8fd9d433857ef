/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide(), and rejects
 * a null result through Preconditions.
 */
package com.tornevia.android.bookbox.usertagvideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserTagVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserTagVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserTagVideosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the single stateless instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final UserTagVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTagVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
