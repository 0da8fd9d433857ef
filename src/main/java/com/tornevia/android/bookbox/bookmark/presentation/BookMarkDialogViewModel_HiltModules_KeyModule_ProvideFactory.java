/*
 * Supplies the BookMarkDialogViewModel key string to Dagger by delegating to KeyModule.provide and
 * throwing if that call returns null; create hands out one shared factory instance.
 */
package com.tornevia.android.bookbox.bookmark.presentation;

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

  /**
   * Holder idiom: the JVM creates INSTANCE once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final BookMarkDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookMarkDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
