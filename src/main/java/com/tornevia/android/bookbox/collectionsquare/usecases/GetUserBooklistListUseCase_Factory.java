/*
 * Builds GetUserBooklistListUseCase objects for Dagger: the factory keeps a provider for the
 * booklist repository, and each get call takes a repository from it and hands it to the use case
 * constructor through newInstance.
 */
package com.tornevia.android.bookbox.collectionsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserBooklistListUseCase_Factory implements Factory<GetUserBooklistListUseCase> {
  private final Provider<BooklistRepository> repositoryProvider;

  public GetUserBooklistListUseCase_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserBooklistListUseCase get() {
    // Each call constructs a new use case, and whether the repository is shared between them
    // depends on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserBooklistListUseCase_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new GetUserBooklistListUseCase_Factory(repositoryProvider);
  }

  public static GetUserBooklistListUseCase newInstance(BooklistRepository repository) {
    return new GetUserBooklistListUseCase(repository);
  }
}
