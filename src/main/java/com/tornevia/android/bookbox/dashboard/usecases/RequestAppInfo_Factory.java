/*
 * Builds RequestAppInfo objects for Dagger: get() pulls a CommonRepository from the stored
 * provider and hands it to newInstance, so each call constructs a new RequestAppInfo.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAppInfo_Factory implements Factory<RequestAppInfo> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestAppInfo_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestAppInfo get() {
    // The provider is asked again on every call, so the repository passed in is whatever it
    // supplies at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RequestAppInfo_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new RequestAppInfo_Factory(repositoryProvider);
  }

  public static RequestAppInfo newInstance(CommonRepository repository) {
    return new RequestAppInfo(repository);
  }
}
