/*
 * Builds ClearRecentUseCase objects for Dagger from a stored CommonRepository provider, passing
 * what that provider returns into the use case constructor.
 */
package com.tornevia.android.bookbox.monthlysummarize.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearRecentUseCase_Factory implements Factory<ClearRecentUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public ClearRecentUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearRecentUseCase get() {
    // The repository is looked up at each get call, not when the factory is built, and each call
    // returns a new ClearRecentUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static ClearRecentUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new ClearRecentUseCase_Factory(repositoryProvider);
  }

  public static ClearRecentUseCase newInstance(CommonRepository repository) {
    return new ClearRecentUseCase(repository);
  }
}
