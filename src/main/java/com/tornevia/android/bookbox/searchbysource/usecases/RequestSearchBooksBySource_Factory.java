/*
 * Supplies RequestSearchBooksBySource instances to Dagger. The stored CommonRepository provider is
 * read on every get(), and its value is handed to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.searchbysource.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchBooksBySource_Factory implements Factory<RequestSearchBooksBySource> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestSearchBooksBySource_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchBooksBySource get() {
    // Each call returns a fresh use case, though the repository inside it may be shared if its
    // Provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchBooksBySource_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestSearchBooksBySource_Factory(repositoryProvider);
  }

  public static RequestSearchBooksBySource newInstance(CommonRepository repository) {
    return new RequestSearchBooksBySource(repository);
  }
}
