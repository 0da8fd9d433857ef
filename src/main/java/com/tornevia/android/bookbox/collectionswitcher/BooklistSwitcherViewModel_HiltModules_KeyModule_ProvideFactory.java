/*
 * Exposes the KeyModule key string as a Dagger Factory. create always returns one shared instance,
 * which InstanceHolder builds on first access, and provide rejects a null result with
 * checkNotNullFromProvides.
 */
package com.tornevia.android.bookbox.collectionswitcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooklistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BooklistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule.provide returns a constant, so this check passes each time; it is there to guard
    // the contract of a Provides method.
    return Preconditions.checkNotNullFromProvides(BooklistSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BooklistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooklistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
