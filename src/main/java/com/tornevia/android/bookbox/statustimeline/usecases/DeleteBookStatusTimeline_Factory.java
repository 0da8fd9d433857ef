/*
 * Builds DeleteBookStatusTimeline use cases for Dagger from a BookRepository provider; each get()
 * call fetches the repository and constructs a new use case instance, so nothing is cached here.
 */
package com.tornevia.android.bookbox.statustimeline.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBookStatusTimeline_Factory implements Factory<DeleteBookStatusTimeline> {
  private final Provider<BookRepository> repositoryProvider;

  public DeleteBookStatusTimeline_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBookStatusTimeline get() {
    // The repository is resolved here, not in the constructor, so the provider's own scoping
    // decides whether instances share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBookStatusTimeline_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new DeleteBookStatusTimeline_Factory(repositoryProvider);
  }

  public static DeleteBookStatusTimeline newInstance(BookRepository repository) {
    return new DeleteBookStatusTimeline(repository);
  }
}
