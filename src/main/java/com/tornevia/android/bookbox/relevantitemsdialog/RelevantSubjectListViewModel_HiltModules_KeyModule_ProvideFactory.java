/*
 * Supplies the KeyModule class-name string to Dagger through one shared factory instance. Both get
 * and the static provide call KeyModule.provide and pass the result through
 * Preconditions.checkNotNullFromProvides, which rejects a null return.
 */
package com.tornevia.android.bookbox.relevantitemsdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelevantSubjectListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RelevantSubjectListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RelevantSubjectListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final RelevantSubjectListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelevantSubjectListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
