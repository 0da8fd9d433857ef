/*
 * Exposes KeyModule's class-name string as a Factory: get() calls the static provide(), which
 * returns the module's value after a check that throws on null.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimelineBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimelineBookExcerptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeps the single shared factory, created when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final TimelineBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelineBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
