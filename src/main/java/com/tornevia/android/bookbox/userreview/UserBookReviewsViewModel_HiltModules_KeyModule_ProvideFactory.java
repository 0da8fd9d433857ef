/*
 * Exposes KeyModule's class-name string to Dagger as a Factory. create always returns one shared
 * instance kept in a holder class, and provide rejects a null result through
 * checkNotNullFromProvides.
 */
package com.tornevia.android.bookbox.userreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBookReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserBookReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserBookReviewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create first reads it, which yields one instance without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final UserBookReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserBookReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
