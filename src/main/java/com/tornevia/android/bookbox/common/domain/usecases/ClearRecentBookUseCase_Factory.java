/*
 * Creates ClearRecentBookUseCase objects around a CommonRepository. get resolves the repository
 * provider and passes the result to newInstance, which calls the use-case constructor. create is a
 * static shortcut for building the factory.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearRecentBookUseCase_Factory implements Factory<ClearRecentBookUseCase> {
  /**
   * It is kept as a provider so the repository is looked up on each get call rather than when the
   * factory is built.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public ClearRecentBookUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearRecentBookUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearRecentBookUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new ClearRecentBookUseCase_Factory(repositoryProvider);
  }

  public static ClearRecentBookUseCase newInstance(CommonRepository repository) {
    return new ClearRecentBookUseCase(repository);
  }
}
