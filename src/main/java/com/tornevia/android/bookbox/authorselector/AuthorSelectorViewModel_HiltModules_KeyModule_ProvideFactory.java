/*
 * Exposes KeyModule.provide as a Dagger Factory of String, handing out one shared factory object
 * created on first use.
 */
package com.tornevia.android.bookbox.authorselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuthorSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized only when create() first touches it, so the JVM creates INSTANCE once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final AuthorSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
