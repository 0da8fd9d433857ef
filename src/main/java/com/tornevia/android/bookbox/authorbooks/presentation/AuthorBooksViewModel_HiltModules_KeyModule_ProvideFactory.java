/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance,
 * which holds no state. get and the static provide both return the view model key, with a null
 * check on the value that provide returns.
 */
package com.tornevia.android.bookbox.authorbooks.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthorBooksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create call, so class initialization builds the single instance lazily and
   * without races between threads.
   */
  private static final class InstanceHolder {
    private static final AuthorBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
