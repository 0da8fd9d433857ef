/*
 * Makes RequestVideoImagesUseCase objects that depend on a TmdbRepository: the provider passed in
 * at construction is read on each get() call, and the resulting repository goes to newInstance for
 * the actual construction.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoImagesUseCase_Factory implements Factory<RequestVideoImagesUseCase> {
  private final Provider<TmdbRepository> repositoryProvider;

  public RequestVideoImagesUseCase_Factory(Provider<TmdbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoImagesUseCase get() {
    // Each call yields a distinct use case, even when the provider hands back the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoImagesUseCase_Factory create(
      Provider<TmdbRepository> repositoryProvider) {
    return new RequestVideoImagesUseCase_Factory(repositoryProvider);
  }

  public static RequestVideoImagesUseCase newInstance(TmdbRepository repository) {
    return new RequestVideoImagesUseCase(repository);
  }
}
