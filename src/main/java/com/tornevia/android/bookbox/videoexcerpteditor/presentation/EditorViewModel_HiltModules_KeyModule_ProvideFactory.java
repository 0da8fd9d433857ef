/*
 * Supplies EditorViewModel's class-name key as a Dagger Factory of String. Both get and the static
 * provide delegate to EditorViewModel_HiltModules.KeyModule.provide, and create returns a single
 * shared instance.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder delays creating the instance until first use, and JVM class initialisation
    // keeps that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the provides method throws here rather than being added to the set.
    return Preconditions.checkNotNullFromProvides(EditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
