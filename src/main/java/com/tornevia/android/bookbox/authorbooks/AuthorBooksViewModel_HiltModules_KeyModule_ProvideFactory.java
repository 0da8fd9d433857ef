/*
 * Wraps KeyModule.provide() as a Factory of String. create() hands back a single instance that the
 * InstanceHolder class creates on first access.
 */
package com.tornevia.android.bookbox.authorbooks;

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

  private static final class InstanceHolder {
    /**
     * The holder class loads only when create() is first called, so JVM class initialization
     * creates this instance once, on first use.
     */
    private static final AuthorBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
