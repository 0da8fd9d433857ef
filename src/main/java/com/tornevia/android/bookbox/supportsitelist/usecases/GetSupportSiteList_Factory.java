/*
 * Builds GetSupportSiteList use cases for Dagger: get() pulls a CommonRepository from the provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.supportsitelist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportSiteList_Factory implements Factory<GetSupportSiteList> {
  private final Provider<CommonRepository> repositoryProvider;

  public GetSupportSiteList_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSupportSiteList get() {
    // Every call yields a new GetSupportSiteList, and the repository it receives is whatever the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetSupportSiteList_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new GetSupportSiteList_Factory(repositoryProvider);
  }

  public static GetSupportSiteList newInstance(CommonRepository repository) {
    return new GetSupportSiteList(repository);
  }
}
