/*
 * Supplies RequestGetMe use cases built on a CommonRepository. create() holds onto the repository
 * provider, and each get() resolves it and passes the repository to newInstance. newInstance()
 * wraps the RequestGetMe constructor and can be called directly by code that already owns a
 * repository.
 */
package com.tornevia.android.bookbox.main.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestGetMe_Factory implements Factory<RequestGetMe> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestGetMe_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestGetMe get() {
    // The provider is resolved on every request, so this factory adds no caching of its own.
    return newInstance(repositoryProvider.get());
  }

  public static RequestGetMe_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new RequestGetMe_Factory(repositoryProvider);
  }

  public static RequestGetMe newInstance(CommonRepository repository) {
    return new RequestGetMe(repository);
  }
}
