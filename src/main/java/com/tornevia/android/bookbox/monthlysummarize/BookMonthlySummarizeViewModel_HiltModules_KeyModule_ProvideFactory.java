/*
 * Provides KeyModule's class-name string through a Dagger Factory. get() and the static provide()
 * both delegate to KeyModule.provide. The result passes through
 * Preconditions.checkNotNullFromProvides, which throws if the @Provides method yields null instead
 * of a string.
 */
package com.tornevia.android.bookbox.monthlysummarize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookMonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookMonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookMonthlySummarizeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized when create() first reads INSTANCE, which yields one instance
   * even if several threads call create() at once.
   */
  private static final class InstanceHolder {
    private static final BookMonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookMonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
