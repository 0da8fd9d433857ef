/*
 * Creates GetPublisherBooks use case instances for Dagger, each built from a BookRepository taken
 * from the stored provider when get is called. create mirrors the constructor, and newInstance
 * skips the provider when a repository is already at hand.
 */
package com.tornevia.android.bookbox.publisherbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPublisherBooks_Factory implements Factory<GetPublisherBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public GetPublisherBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPublisherBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPublisherBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetPublisherBooks_Factory(repositoryProvider);
  }

  public static GetPublisherBooks newInstance(BookRepository repository) {
    return new GetPublisherBooks(repository);
  }
}
