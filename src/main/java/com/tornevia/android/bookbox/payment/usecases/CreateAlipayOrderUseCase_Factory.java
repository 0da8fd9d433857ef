/*
 * Supplies CreateAlipayOrderUseCase instances to Dagger: the factory keeps a Provider for the
 * CommonRepository and, on each get, asks that Provider for a repository and builds a new use case
 * around it.
 */
package com.tornevia.android.bookbox.payment.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAlipayOrderUseCase_Factory implements Factory<CreateAlipayOrderUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public CreateAlipayOrderUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAlipayOrderUseCase get() {
    // Nothing is cached here, so every call returns a new use case; whether the repository is
    // shared depends on how its Provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAlipayOrderUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new CreateAlipayOrderUseCase_Factory(repositoryProvider);
  }

  public static CreateAlipayOrderUseCase newInstance(CommonRepository repository) {
    return new CreateAlipayOrderUseCase(repository);
  }
}
