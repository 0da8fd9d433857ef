/*
 * Creates RequestBook objects backed by a BookRepository. get resolves the stored provider and
 * hands the repository to newInstance, which calls the RequestBook constructor. create builds the
 * factory from a provider.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBook_Factory implements Factory<RequestBook> {
  /**
   * The repository is resolved inside each get call, because this field holds only the provider.
   */
  private final Provider<BookRepository> repositoryProvider;

  public RequestBook_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBook_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestBook_Factory(repositoryProvider);
  }

  public static RequestBook newInstance(BookRepository repository) {
    return new RequestBook(repository);
  }
}
