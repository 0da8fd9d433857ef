/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the class-name key after checkNotNullFromProvides rejects a null, and create returns one shared
 * instance.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookReviewEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookReviewEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookReviewEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance lazily on first access to create, with JVM class
   * initialization ensuring it is built once.
   */
  private static final class InstanceHolder {
    private static final BookReviewEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookReviewEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
