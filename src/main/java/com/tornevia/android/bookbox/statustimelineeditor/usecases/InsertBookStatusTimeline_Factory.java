/*
 * Builds InsertBookStatusTimeline use cases for Dagger from a BookRepository provider; each get()
 * call fetches the repository and constructs a new use case instance, so nothing is cached here.
 */
package com.tornevia.android.bookbox.statustimelineeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertBookStatusTimeline_Factory implements Factory<InsertBookStatusTimeline> {
  private final Provider<BookRepository> repositoryProvider;

  public InsertBookStatusTimeline_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertBookStatusTimeline get() {
    // The repository is resolved here, not in the constructor, so the provider's own scoping
    // decides whether instances share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static InsertBookStatusTimeline_Factory create(Provider<BookRepository> repositoryProvider) {
    return new InsertBookStatusTimeline_Factory(repositoryProvider);
  }

  public static InsertBookStatusTimeline newInstance(BookRepository repository) {
    return new InsertBookStatusTimeline(repository);
  }
}
