/*
 * Builds RequestSaveChapters use cases for Dagger from a Provider of BookRepository; get()
 * resolves the provider and constructs the use case through newInstance, while create() wraps a
 * provider in a new factory.
 */
package com.tornevia.android.bookbox.bookchapters.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSaveChapters_Factory implements Factory<RequestSaveChapters> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestSaveChapters_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSaveChapters get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestSaveChapters_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestSaveChapters_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository, so the use case can be built without any provider.
   */
  public static RequestSaveChapters newInstance(BookRepository repository) {
    return new RequestSaveChapters(repository);
  }
}
