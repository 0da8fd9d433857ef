/*
 * Creates RequestContributeLogUseCase for Dagger by passing a CommonRepository from its provider
 * to the constructor; create() wraps the provider, get() builds an instance, and newInstance lets
 * a caller supply the repository directly.
 */
package com.tornevia.android.bookbox.contributelog.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestContributeLogUseCase_Factory implements Factory<RequestContributeLogUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestContributeLogUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestContributeLogUseCase get() {
    // Nothing is cached here: each get() builds a new use case around whatever the repository
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static RequestContributeLogUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestContributeLogUseCase_Factory(repositoryProvider);
  }

  public static RequestContributeLogUseCase newInstance(CommonRepository repository) {
    return new RequestContributeLogUseCase(repository);
  }
}
