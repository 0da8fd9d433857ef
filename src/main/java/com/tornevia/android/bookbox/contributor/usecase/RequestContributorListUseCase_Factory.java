/*
 * Builds RequestContributorListUseCase objects for Dagger: the factory stores a Provider of
 * CommonRepository, and each get() call takes a repository from it and passes it to newInstance,
 * which calls the use case constructor.
 */
package com.tornevia.android.bookbox.contributor.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestContributorListUseCase_Factory implements Factory<RequestContributorListUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestContributorListUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestContributorListUseCase get() {
    // A new use case is constructed on every call, and nothing here caches it.
    return newInstance(repositoryProvider.get());
  }

  public static RequestContributorListUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestContributorListUseCase_Factory(repositoryProvider);
  }

  public static RequestContributorListUseCase newInstance(CommonRepository repository) {
    return new RequestContributorListUseCase(repository);
  }
}
