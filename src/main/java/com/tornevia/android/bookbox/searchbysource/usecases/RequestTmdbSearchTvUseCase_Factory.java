/*
 * Supplies Dagger with RequestTmdbSearchTvUseCase objects. get() fetches a TmdbRepository from the
 * provider held since construction and wraps it via newInstance.
 */
package com.tornevia.android.bookbox.searchbysource.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTmdbSearchTvUseCase_Factory implements Factory<RequestTmdbSearchTvUseCase> {
  private final Provider<TmdbRepository> repositoryProvider;

  public RequestTmdbSearchTvUseCase_Factory(Provider<TmdbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTmdbSearchTvUseCase get() {
    // The repository provider is consulted on each call, and a distinct use case comes back every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static RequestTmdbSearchTvUseCase_Factory create(
      Provider<TmdbRepository> repositoryProvider) {
    return new RequestTmdbSearchTvUseCase_Factory(repositoryProvider);
  }

  public static RequestTmdbSearchTvUseCase newInstance(TmdbRepository repository) {
    return new RequestTmdbSearchTvUseCase(repository);
  }
}
