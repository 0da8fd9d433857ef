/*
 * Supplies RequestVipPaymentUseCase instances to Dagger: the factory keeps a Provider for the
 * CommonRepository and, on each get, asks that Provider for a repository and builds a new use case
 * around it.
 */
package com.tornevia.android.bookbox.payment.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVipPaymentUseCase_Factory implements Factory<RequestVipPaymentUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestVipPaymentUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVipPaymentUseCase get() {
    // Nothing is cached here, so every call returns a new use case; whether the repository is
    // shared depends on how its Provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RequestVipPaymentUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestVipPaymentUseCase_Factory(repositoryProvider);
  }

  public static RequestVipPaymentUseCase newInstance(CommonRepository repository) {
    return new RequestVipPaymentUseCase(repository);
  }
}
