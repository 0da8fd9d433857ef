/*
 * Supplies Logout instances, each built around a CommonRepository taken from the stored provider.
 * The provider is not touched until get runs, and every get call yields a new Logout through
 * newInstance. Callers that already hold a repository can call newInstance directly.
 */
package com.tornevia.android.bookbox.main.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  private final Provider<CommonRepository> repositoryProvider;

  public Logout_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Logout get() {
    return newInstance(repositoryProvider.get());
  }

  public static Logout_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new Logout_Factory(repositoryProvider);
  }

  public static Logout newInstance(CommonRepository repository) {
    return new Logout(repository);
  }
}
