/*
 * Wraps KeyModule.provide() as a Factory<String>. create() always returns the single instance kept
 * in a holder class initialised on first use. provide() runs the key through
 * Preconditions.checkNotNullFromProvides, which throws if the module yields null.
 */
package com.tornevia.android.bookbox.readingtimeeditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReadingTimeEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReadingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
