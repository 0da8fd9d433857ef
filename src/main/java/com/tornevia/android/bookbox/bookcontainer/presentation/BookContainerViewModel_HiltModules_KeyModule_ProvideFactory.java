/*
 * Exposes BookContainerViewModel's key string as a Factory<String> for Dagger. Since it has no
 * fields, create always returns the same holder-initialised instance. Both get and provide
 * delegate to KeyModule, with a null check on the returned string.
 */
package com.tornevia.android.bookbox.bookcontainer.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
