/*
 * Creates RequestTmdbSearchMovieUseCase instances for Dagger. Each get() reads the TmdbRepository
 * provider stored at construction and passes the repository through newInstance to the
 * constructor.
 */
package com.tornevia.android.bookbox.searchbysource.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTmdbSearchMovieUseCase_Factory implements Factory<RequestTmdbSearchMovieUseCase> {
  private final Provider<TmdbRepository> repositoryProvider;

  public RequestTmdbSearchMovieUseCase_Factory(Provider<TmdbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTmdbSearchMovieUseCase get() {
    // Every call builds a new use case; sharing of the repository between calls comes only from
    // how its Provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestTmdbSearchMovieUseCase_Factory create(
      Provider<TmdbRepository> repositoryProvider) {
    return new RequestTmdbSearchMovieUseCase_Factory(repositoryProvider);
  }

  public static RequestTmdbSearchMovieUseCase newInstance(TmdbRepository repository) {
    return new RequestTmdbSearchMovieUseCase(repository);
  }
}
