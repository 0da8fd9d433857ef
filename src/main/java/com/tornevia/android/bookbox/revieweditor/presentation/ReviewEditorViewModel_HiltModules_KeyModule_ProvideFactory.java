/*
 * Supplies the ReviewEditorViewModel key string through Dagger's Factory interface by delegating
 * to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.tornevia.android.bookbox.revieweditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReviewEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared stateless instance is created on the first call to create(), and JVM
   * class initialization guarantees that only one is made.
   */
  private static final class InstanceHolder {
    private static final ReviewEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
