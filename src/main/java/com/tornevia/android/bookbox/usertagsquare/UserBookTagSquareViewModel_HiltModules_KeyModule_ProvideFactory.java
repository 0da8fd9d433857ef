/*
 * Supplies the view model's key string from KeyModule as a Factory. create() returns one shared
 * instance kept in a lazily initialized nested holder class.
 */
package com.tornevia.android.bookbox.usertagsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBookTagSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserBookTagSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so get() never yields a null key.
    return Preconditions.checkNotNullFromProvides(UserBookTagSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized by the class loader the first time create() touches InstanceHolder.
     */
    private static final UserBookTagSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserBookTagSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
