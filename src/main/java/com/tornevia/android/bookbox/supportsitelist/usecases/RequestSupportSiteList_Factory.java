/*
 * Builds RequestSupportSiteList use cases for Dagger: get() reads a CommonRepository from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.supportsitelist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSupportSiteList_Factory implements Factory<RequestSupportSiteList> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestSupportSiteList_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSupportSiteList get() {
    // Every call creates a new use case; sharing of the repository between them depends only on
    // the provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSupportSiteList_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestSupportSiteList_Factory(repositoryProvider);
  }

  public static RequestSupportSiteList newInstance(CommonRepository repository) {
    return new RequestSupportSiteList(repository);
  }
}
