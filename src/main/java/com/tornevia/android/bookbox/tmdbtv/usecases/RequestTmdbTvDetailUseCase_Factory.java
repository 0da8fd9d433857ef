/*
 * Creates RequestTmdbTvDetailUseCase objects for Dagger from a single TmdbRepository provider.
 * get() fetches the repository on each call and passes it to newInstance, which invokes the
 * constructor.
 */
package com.tornevia.android.bookbox.tmdbtv.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTmdbTvDetailUseCase_Factory implements Factory<RequestTmdbTvDetailUseCase> {
  private final Provider<TmdbRepository> repositoryProvider;

  public RequestTmdbTvDetailUseCase_Factory(Provider<TmdbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTmdbTvDetailUseCase get() {
    // Nothing is cached here, so every call yields a new use case object, even if the provider
    // returns the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static RequestTmdbTvDetailUseCase_Factory create(
      Provider<TmdbRepository> repositoryProvider) {
    return new RequestTmdbTvDetailUseCase_Factory(repositoryProvider);
  }

  public static RequestTmdbTvDetailUseCase newInstance(TmdbRepository repository) {
    return new RequestTmdbTvDetailUseCase(repository);
  }
}
