/*
 * Hands Dagger a new RequestSearchSourceList on each get(). The held CommonRepository provider is
 * queried at that moment, and newInstance passes its value to the constructor.
 */
package com.tornevia.android.bookbox.searchbysource.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchSourceList_Factory implements Factory<RequestSearchSourceList> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestSearchSourceList_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchSourceList get() {
    // The provider is read per call rather than once at construction, so a later get() sees
    // whatever that Provider returns then.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchSourceList_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestSearchSourceList_Factory(repositoryProvider);
  }

  public static RequestSearchSourceList newInstance(CommonRepository repository) {
    return new RequestSearchSourceList(repository);
  }
}
