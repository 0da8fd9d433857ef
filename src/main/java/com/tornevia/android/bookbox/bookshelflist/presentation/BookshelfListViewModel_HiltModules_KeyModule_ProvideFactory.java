/*
 * Exposes the key string from BookshelfListViewModel_HiltModules.KeyModule through Dagger's
 * Factory interface, reusing one stateless instance for every caller.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookshelfListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookshelfListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the instance is created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method would be rejected here; the module returns a literal, so get()
    // always yields the same string.
    return Preconditions.checkNotNullFromProvides(BookshelfListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookshelfListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookshelfListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
