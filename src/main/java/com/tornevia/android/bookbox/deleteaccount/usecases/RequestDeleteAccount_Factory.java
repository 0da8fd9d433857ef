/*
 * Supplies RequestDeleteAccount objects as a Dagger factory: get() takes a CommonRepository from
 * the stored provider and passes it to newInstance, so each get() call builds a new use case
 * instance.
 */
package com.tornevia.android.bookbox.deleteaccount.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDeleteAccount_Factory implements Factory<RequestDeleteAccount> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestDeleteAccount_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDeleteAccount get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestDeleteAccount_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestDeleteAccount_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, so no provider is needed.
   */
  public static RequestDeleteAccount newInstance(CommonRepository repository) {
    return new RequestDeleteAccount(repository);
  }
}
