/*
 * Creates DeleteBooklistUseCase objects for Dagger from one BooklistRepository provider. create
 * builds the factory, and get resolves a repository and passes it to newInstance, which calls the
 * constructor. Each get yields a new use case, while the provider alone decides whether the
 * repository is shared.
 */
package com.tornevia.android.bookbox.booklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBooklistUseCase_Factory implements Factory<DeleteBooklistUseCase> {
  private final Provider<BooklistRepository> repositoryProvider;

  public DeleteBooklistUseCase_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBooklistUseCase get() {
    // The repository is fetched from the provider on every call and never cached here.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBooklistUseCase_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new DeleteBooklistUseCase_Factory(repositoryProvider);
  }

  public static DeleteBooklistUseCase newInstance(BooklistRepository repository) {
    return new DeleteBooklistUseCase(repository);
  }
}
