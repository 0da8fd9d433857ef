/*
 * Builds FollowConflictBookUseCase instances for Dagger from two providers, one for BookRepository
 * and one for BooklistRepository. create wraps the providers in a factory. get pulls one value
 * from each provider and passes both to newInstance, which calls the use case constructor
 * directly.
 */
package com.tornevia.android.bookbox.resourceconflict.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowConflictBookUseCase_Factory implements Factory<FollowConflictBookUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  private final Provider<BooklistRepository> booklistRepositoryProvider;

  public FollowConflictBookUseCase_Factory(Provider<BookRepository> repositoryProvider,
      Provider<BooklistRepository> booklistRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.booklistRepositoryProvider = booklistRepositoryProvider;
  }

  @Override
  public FollowConflictBookUseCase get() {
    // Both providers are asked again on each call, so whether the repositories are shared between
    // use cases depends on how they are bound in the component, not on this factory.
    return newInstance(repositoryProvider.get(), booklistRepositoryProvider.get());
  }

  public static FollowConflictBookUseCase_Factory create(
      Provider<BookRepository> repositoryProvider,
      Provider<BooklistRepository> booklistRepositoryProvider) {
    return new FollowConflictBookUseCase_Factory(repositoryProvider, booklistRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both repositories.
   */
  public static FollowConflictBookUseCase newInstance(BookRepository repository,
      BooklistRepository booklistRepository) {
    return new FollowConflictBookUseCase(repository, booklistRepository);
  }
}
