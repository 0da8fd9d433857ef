/*
 * Builds WelcomeViewModel instances for Dagger. get() takes a UserIsReady from the stored provider
 * and passes it to newInstance, so each call creates a new view model.
 */
package com.tornevia.android.bookbox.welcome.presentation;

import com.tornevia.android.bookbox.welcome.usecases.UserIsReady;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<UserIsReady> userIsReadyProvider;

  public WelcomeViewModel_Factory(Provider<UserIsReady> userIsReadyProvider) {
    this.userIsReadyProvider = userIsReadyProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(userIsReadyProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<UserIsReady> userIsReadyProvider) {
    return new WelcomeViewModel_Factory(userIsReadyProvider);
  }

  /**
   * Static, so a caller holding a UserIsReady can construct the view model without going through a
   * provider.
   */
  public static WelcomeViewModel newInstance(UserIsReady userIsReady) {
    return new WelcomeViewModel(userIsReady);
  }
}
