/*
 * Creates ClearRecentVideoUseCase objects, each built on a CommonRepository. get asks the stored
 * provider for the repository and passes it to newInstance, which calls the use-case constructor.
 * create builds the factory from a provider.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearRecentVideoUseCase_Factory implements Factory<ClearRecentVideoUseCase> {
  /**
   * Stored unresolved, so the repository is fetched on every get call and never when the factory
   * is constructed.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public ClearRecentVideoUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearRecentVideoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearRecentVideoUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new ClearRecentVideoUseCase_Factory(repositoryProvider);
  }

  public static ClearRecentVideoUseCase newInstance(CommonRepository repository) {
    return new ClearRecentVideoUseCase(repository);
  }
}
