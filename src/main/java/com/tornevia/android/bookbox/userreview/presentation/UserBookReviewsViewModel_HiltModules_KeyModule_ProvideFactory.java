/*
 * Wraps KeyModule's view model name as a Dagger Factory of String. get and provide both return
 * that name after checkNotNullFromProvides rejects a null. create always returns the single
 * instance held by InstanceHolder.
 */
package com.tornevia.android.bookbox.userreview.presentation;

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
   * The holder class is initialized on first access, so INSTANCE is built once, lazily, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final UserBookReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserBookReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
