/*
 * Exposes the DouBanRankBooksViewModel key string as a Dagger factory. Both get() and the static
 * provide() return KeyModule.provide() after a non-null check, and create() always returns one
 * shared instance.
 */
package com.tornevia.android.bookbox.doubanrank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DouBanRankBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DouBanRankBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DouBanRankBooksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, which gives lazy, thread-safe
   * creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DouBanRankBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DouBanRankBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
