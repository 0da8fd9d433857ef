/*
 * Provides the BooklistViewModel key string as a Factory. Both get and the static provide delegate
 * to KeyModule.provide and pass its result through checkNotNullFromProvides, which rejects a null.
 */
package com.tornevia.android.bookbox.collectiondetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BooklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BooklistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared instance until create first touches it,
   * relying on the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final BooklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
