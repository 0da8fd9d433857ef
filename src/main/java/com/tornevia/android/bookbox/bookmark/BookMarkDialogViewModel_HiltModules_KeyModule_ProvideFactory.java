/*
 * Exposes the KeyModule name string as a Dagger Factory: get and provide both return
 * KeyModule.provide after Preconditions rejects a null, and create always returns the single
 * instance held in InstanceHolder.
 */
package com.tornevia.android.bookbox.bookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookMarkDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookMarkDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookMarkDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookMarkDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookMarkDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
