/*
 * Creates RequestUserExcerptsOfBook objects for Dagger from a single BookExcerptRepository
 * provider. get() resolves the repository and passes it to newInstance, which calls the
 * constructor directly, and no member injection follows. create() wraps a provider in a new
 * factory each time it is called.
 */
package com.tornevia.android.bookbox.bookexcerptlist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserExcerptsOfBook_Factory implements Factory<RequestUserExcerptsOfBook> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  public RequestUserExcerptsOfBook_Factory(Provider<BookExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserExcerptsOfBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserExcerptsOfBook_Factory create(
      Provider<BookExcerptRepository> repositoryProvider) {
    return new RequestUserExcerptsOfBook_Factory(repositoryProvider);
  }

  public static RequestUserExcerptsOfBook newInstance(BookExcerptRepository repository) {
    return new RequestUserExcerptsOfBook(repository);
  }
}
