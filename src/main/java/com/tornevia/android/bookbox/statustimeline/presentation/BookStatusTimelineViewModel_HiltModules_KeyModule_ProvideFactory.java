/*
 * Provides the BookStatusTimelineViewModel key string as a Factory. Both get() and the static
 * provide() call KeyModule.provide() and pass the result through a non-null precondition.
 */
package com.tornevia.android.bookbox.statustimeline.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookStatusTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookStatusTimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookStatusTimelineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, created lazily when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BookStatusTimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookStatusTimelineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
