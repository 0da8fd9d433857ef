/*
 * Builds StoreSupportSiteList use cases for Dagger: get() obtains a CommonRepository from the
 * provider and gives it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.supportsitelist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSupportSiteList_Factory implements Factory<StoreSupportSiteList> {
  private final Provider<CommonRepository> repositoryProvider;

  public StoreSupportSiteList_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreSupportSiteList get() {
    // A new use case is returned on each call, wrapping whatever repository the provider supplies
    // at that time.
    return newInstance(repositoryProvider.get());
  }

  public static StoreSupportSiteList_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new StoreSupportSiteList_Factory(repositoryProvider);
  }

  public static StoreSupportSiteList newInstance(CommonRepository repository) {
    return new StoreSupportSiteList(repository);
  }
}
