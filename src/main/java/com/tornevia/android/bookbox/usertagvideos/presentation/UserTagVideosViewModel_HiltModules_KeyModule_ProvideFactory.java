/*
 * Wraps KeyModule.provide() as a Dagger Factory of the key string. create returns one shared
 * instance from a lazily initialized holder class. get() and the static provide() both return the
 * module's string through a null check that throws if the module returned null.
 */
package com.tornevia.android.bookbox.usertagvideos.presentation;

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

  private static final class InstanceHolder {
    private static final UserTagVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTagVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
