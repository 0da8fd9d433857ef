/*
 * Builds RequestSearchUseCase objects for dependency injection. Each get() call asks the held
 * provider for a TmdbRepository and passes it to the use case constructor.
 */
package com.tornevia.android.bookbox.bindtmdbdialog.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchUseCase_Factory implements Factory<RequestSearchUseCase> {
  private final Provider<TmdbRepository> repositoryProvider;

  public RequestSearchUseCase_Factory(Provider<TmdbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchUseCase get() {
    // A new use case comes back on every call. Whether the repository is shared between them
    // depends on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchUseCase_Factory create(Provider<TmdbRepository> repositoryProvider) {
    return new RequestSearchUseCase_Factory(repositoryProvider);
  }

  public static RequestSearchUseCase newInstance(TmdbRepository repository) {
    return new RequestSearchUseCase(repository);
  }
}
