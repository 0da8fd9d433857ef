/*
 * Exposes KeyModule.provide as a Dagger Factory of String, shared through one lazily created
 * instance.
 */
package com.tornevia.android.bookbox.authoreditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuthorEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first runs, so the JVM builds INSTANCE once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final AuthorEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
