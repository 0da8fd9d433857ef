/*
 * Supplies the BookPublicEditorViewModel key string to Dagger by calling KeyModule.provide and
 * failing on a null result; being stateless, one shared factory serves every create call.
 */
package com.tornevia.android.bookbox.bookpubliceditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookPublicEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookPublicEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookPublicEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final BookPublicEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookPublicEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
