/*
 * Creates RenameBooklistUseCase objects for injection, taking their single BooklistRepository
 * dependency from a Provider; the static create and newInstance methods build the factory or the
 * use case directly.
 */
package com.tornevia.android.bookbox.renamebooklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameBooklistUseCase_Factory implements Factory<RenameBooklistUseCase> {
  private final Provider<BooklistRepository> repositoryProvider;

  public RenameBooklistUseCase_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenameBooklistUseCase get() {
    // The provider is asked again on every call, so use cases share one repository only when that
    // binding hands back a single instance.
    return newInstance(repositoryProvider.get());
  }

  public static RenameBooklistUseCase_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new RenameBooklistUseCase_Factory(repositoryProvider);
  }

  public static RenameBooklistUseCase newInstance(BooklistRepository repository) {
    return new RenameBooklistUseCase(repository);
  }
}
