/*
 * Exposes KeyModule.provide() as a stateless Dagger factory that is created once and shared across
 * all callers.
 */
package com.tornevia.android.bookbox.usertagbooks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserTagBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserTagBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, so a null never reaches the set of keys.
    return Preconditions.checkNotNullFromProvides(UserTagBooksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final UserTagBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTagBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
