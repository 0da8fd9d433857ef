/*
 * Supplies the view-model key string from KeyModule.provide through a Factory that has no state,
 * so one shared instance serves every caller. provide rejects a null result before returning the
 * string.
 */
package com.tornevia.android.bookbox.booktagsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBookTagSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserBookTagSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserBookTagSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating INSTANCE until create first reads it, and class
   * initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final UserBookTagSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserBookTagSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
