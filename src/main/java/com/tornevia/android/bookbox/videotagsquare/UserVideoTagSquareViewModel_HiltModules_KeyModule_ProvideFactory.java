/*
 * Gives Dagger a factory that returns the view model key string from KeyModule. One stateless
 * instance is shared by all callers through a holder class.
 */
package com.tornevia.android.bookbox.videotagsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserVideoTagSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserVideoTagSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(UserVideoTagSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, thread-safely, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final UserVideoTagSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserVideoTagSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
