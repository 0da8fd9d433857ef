/*
 * Supplies UseCouponUseCase instances to Dagger: the factory keeps a Provider for the
 * CommonRepository and, on each get, asks that Provider for a repository and builds a new use case
 * around it.
 */
package com.tornevia.android.bookbox.payment.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCouponUseCase_Factory implements Factory<UseCouponUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public UseCouponUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCouponUseCase get() {
    // Nothing is cached here, so every call returns a new use case, while the repository may be
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static UseCouponUseCase_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new UseCouponUseCase_Factory(repositoryProvider);
  }

  public static UseCouponUseCase newInstance(CommonRepository repository) {
    return new UseCouponUseCase(repository);
  }
}
