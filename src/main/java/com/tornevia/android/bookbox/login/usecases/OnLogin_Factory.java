/*
 * Supplies OnLogin use cases to Dagger. Each one wraps a CommonRepository taken from the stored
 * provider.
 */
package com.tornevia.android.bookbox.login.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLogin_Factory implements Factory<OnLogin> {
  private final Provider<CommonRepository> repositoryProvider;

  public OnLogin_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository at call time rather than at factory construction, so the provider
   * decides whether instances are shared. Each call returns a new OnLogin.
   */
  @Override
  public OnLogin get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnLogin_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new OnLogin_Factory(repositoryProvider);
  }

  /**
   * Static path that builds an OnLogin from an existing repository without going through a
   * provider.
   */
  public static OnLogin newInstance(CommonRepository repository) {
    return new OnLogin(repository);
  }
}
