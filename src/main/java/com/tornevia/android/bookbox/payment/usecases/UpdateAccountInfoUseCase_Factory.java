/*
 * Supplies UpdateAccountInfoUseCase instances to Dagger: the factory keeps a Provider for the
 * CommonRepository and, on each get, asks that Provider for a repository and builds a new use case
 * around it.
 */
package com.tornevia.android.bookbox.payment.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountInfoUseCase_Factory implements Factory<UpdateAccountInfoUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public UpdateAccountInfoUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAccountInfoUseCase get() {
    // Nothing is cached here, so every call returns a new use case; whether the repository is
    // shared depends on how its Provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAccountInfoUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new UpdateAccountInfoUseCase_Factory(repositoryProvider);
  }

  public static UpdateAccountInfoUseCase newInstance(CommonRepository repository) {
    return new UpdateAccountInfoUseCase(repository);
  }
}
