/*
 * Exposes the key string from BookshelfAddBooksViewModel_HiltModules.KeyModule through Dagger's
 * Factory interface, using one shared instance because the factory holds no state.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookshelfAddBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookshelfAddBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first access, so the single instance is created
    // lazily and under the JVM's class-initialization guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the module method, which returns a
    // string literal here.
    return Preconditions.checkNotNullFromProvides(BookshelfAddBooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookshelfAddBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookshelfAddBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
