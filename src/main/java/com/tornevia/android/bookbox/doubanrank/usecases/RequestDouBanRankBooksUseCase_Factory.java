/*
 * Builds RequestDouBanRankBooksUseCase objects for Dagger from a CommonRepository provider:
 * create() wraps the provider, get() takes a repository from it, and newInstance() runs the
 * constructor.
 */
package com.tornevia.android.bookbox.doubanrank.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDouBanRankBooksUseCase_Factory implements Factory<RequestDouBanRankBooksUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public RequestDouBanRankBooksUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public RequestDouBanRankBooksUseCase get() {
    // The repository is requested on every get() call rather than when the factory is created, and
    // each call constructs a new use case.
    return newInstance(commonRepositoryProvider.get());
  }

  public static RequestDouBanRankBooksUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new RequestDouBanRankBooksUseCase_Factory(commonRepositoryProvider);
  }

  public static RequestDouBanRankBooksUseCase newInstance(CommonRepository commonRepository) {
    return new RequestDouBanRankBooksUseCase(commonRepository);
  }
}
