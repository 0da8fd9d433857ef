/*
 * Creates RequestPublisherBooks use case instances for Dagger from a BookRepository provider. The
 * provider is stored unresolved and read on each get call.
 */
package com.tornevia.android.bookbox.publisherbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestPublisherBooks_Factory implements Factory<RequestPublisherBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestPublisherBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPublisherBooks get() {
    // Builds a new RequestPublisherBooks on every call; whether the repository is shared depends
    // only on its provider.
    return newInstance(repositoryProvider.get());
  }

  public static RequestPublisherBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestPublisherBooks_Factory(repositoryProvider);
  }

  public static RequestPublisherBooks newInstance(BookRepository repository) {
    return new RequestPublisherBooks(repository);
  }
}
