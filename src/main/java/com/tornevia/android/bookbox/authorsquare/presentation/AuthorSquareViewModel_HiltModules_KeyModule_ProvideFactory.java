/*
 * Supplies KeyModule's class-name string to Dagger as a Factory<String>. The factory keeps no
 * state, so create always returns one shared instance. The provide method passes the module's
 * result through checkNotNullFromProvides, which rejects a null.
 */
package com.tornevia.android.bookbox.authorsquare.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthorSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder idiom: the single instance is created only when create first touches this nested
   * class.
   */
  private static final class InstanceHolder {
    private static final AuthorSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
