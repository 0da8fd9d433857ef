/*
 * Makes RequestGetMeUseCase objects for the container. The single CommonRepository provider is
 * stored at construction and queried once per get call. The repository it returns is handed to
 * newInstance, so each call builds a separate use case even when the repository object itself is
 * shared.
 */
package com.tornevia.android.bookbox.main.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestGetMeUseCase_Factory implements Factory<RequestGetMeUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestGetMeUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestGetMeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestGetMeUseCase_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new RequestGetMeUseCase_Factory(repositoryProvider);
  }

  public static RequestGetMeUseCase newInstance(CommonRepository repository) {
    return new RequestGetMeUseCase(repository);
  }
}
