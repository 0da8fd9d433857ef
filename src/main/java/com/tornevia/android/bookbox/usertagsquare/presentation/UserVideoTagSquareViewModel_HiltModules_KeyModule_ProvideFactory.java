/*
 * Exposes KeyModule.provide() as a Factory<String> for the video tag-square view model's key. Both
 * get() and the static provide() return that string, and create() reuses one instance.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation;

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
    // checkNotNullFromProvides throws if the module returns null, which keeps a null key out of
    // the set.
    return Preconditions.checkNotNullFromProvides(UserVideoTagSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays creating the single instance until create() first runs, and class
     * loading makes that creation thread-safe.
     */
    private static final UserVideoTagSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserVideoTagSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
