/*
 * Supplies KeyModule's key string as a Dagger factory. One shared instance serves every create()
 * call, and both get() and the static provide() return that string after a not-null check.
 */
package com.tornevia.android.bookbox.booklistaddbooks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooklistAddBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BooklistAddBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BooklistAddBooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is first initialized when create() reads INSTANCE, so the single instance
     * is built lazily by the JVM.
     */
    private static final BooklistAddBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooklistAddBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
