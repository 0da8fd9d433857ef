/*
 * Builds RequestUpdateBooklistUseCase objects for Dagger: create wraps a provider of
 * BooklistRepository, and each get call pulls a repository from that provider and hands it to
 * newInstance, which calls the use case constructor.
 */
package com.tornevia.android.bookbox.booklisteditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdateBooklistUseCase_Factory implements Factory<RequestUpdateBooklistUseCase> {
  private final Provider<BooklistRepository> repositoryProvider;

  public RequestUpdateBooklistUseCase_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUpdateBooklistUseCase get() {
    // The provider is asked again on every call, so whether the repository is shared is decided by
    // how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUpdateBooklistUseCase_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new RequestUpdateBooklistUseCase_Factory(repositoryProvider);
  }

  public static RequestUpdateBooklistUseCase newInstance(BooklistRepository repository) {
    return new RequestUpdateBooklistUseCase(repository);
  }
}
