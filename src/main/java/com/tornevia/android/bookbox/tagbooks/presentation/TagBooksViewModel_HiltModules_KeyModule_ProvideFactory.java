/*
 * Supplies the TagBooksViewModel key string to the graph through one shared factory instance.
 */
package com.tornevia.android.bookbox.tagbooks.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first access, so class initialization creates the single
    // instance lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(TagBooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TagBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
