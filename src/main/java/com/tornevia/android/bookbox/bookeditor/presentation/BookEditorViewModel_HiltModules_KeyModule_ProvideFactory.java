/*
 * Exposes the KeyModule key string as a Factory. Both get() and the static provide() return
 * KeyModule.provide() after a null check that throws if that method returned null.
 */
package com.tornevia.android.bookbox.bookeditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared, field-less instance until create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final BookEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
