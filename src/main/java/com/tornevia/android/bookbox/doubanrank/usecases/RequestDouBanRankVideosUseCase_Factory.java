/*
 * Builds RequestDouBanRankVideosUseCase objects for Dagger from a CommonRepository provider:
 * create() wraps the provider, get() takes a repository from it, and newInstance() runs the
 * constructor.
 */
package com.tornevia.android.bookbox.doubanrank.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDouBanRankVideosUseCase_Factory implements Factory<RequestDouBanRankVideosUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public RequestDouBanRankVideosUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public RequestDouBanRankVideosUseCase get() {
    // The repository is resolved inside get() rather than in the constructor, so the lookup
    // happens on each request and every call yields a new use case.
    return newInstance(commonRepositoryProvider.get());
  }

  public static RequestDouBanRankVideosUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new RequestDouBanRankVideosUseCase_Factory(commonRepositoryProvider);
  }

  public static RequestDouBanRankVideosUseCase newInstance(CommonRepository commonRepository) {
    return new RequestDouBanRankVideosUseCase(commonRepository);
  }
}
