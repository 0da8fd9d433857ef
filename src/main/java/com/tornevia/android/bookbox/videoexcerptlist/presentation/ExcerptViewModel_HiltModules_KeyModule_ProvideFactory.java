/*
 * Supplies the ExcerptViewModel key string to Dagger by delegating to KeyModule.provide and
 * checking the result for null.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExcerptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExcerptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so the string set never
   * gets a null entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExcerptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single shared factory until create first runs, and class
   * initialization makes that step thread safe.
   */
  private static final class InstanceHolder {
    private static final ExcerptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExcerptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
