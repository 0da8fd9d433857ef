/*
 * Supplies the view model's key string from KeyModule as a Factory. create() hands out one shared
 * instance kept in a lazily initialized nested holder class.
 */
package com.tornevia.android.bookbox.usertagsquare;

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
    // Throws if KeyModule.provide() returns null, so get() never returns a null key.
    return Preconditions.checkNotNullFromProvides(UserVideoTagSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the class loader the first time create() refers to InstanceHolder.
     */
    private static final UserVideoTagSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserVideoTagSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
