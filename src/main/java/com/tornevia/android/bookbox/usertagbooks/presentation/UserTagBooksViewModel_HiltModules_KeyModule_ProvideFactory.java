/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * view model's key, and create() always hands out one shared instance.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation;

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
    // checkNotNullFromProvides throws if the module method returns null, so a null key can never
    // reach the set.
    return Preconditions.checkNotNullFromProvides(UserTagBooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only on the first create() call. That gives lazy, thread-safe
     * creation of the single instance without locking.
     */
    private static final UserTagBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTagBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
