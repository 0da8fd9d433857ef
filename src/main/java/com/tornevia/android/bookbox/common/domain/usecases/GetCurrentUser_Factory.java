/*
 * Creates GetCurrentUser objects backed by a CommonRepository. get resolves the stored provider
 * and hands the repository to newInstance, which calls the constructor. create builds the factory.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentUser_Factory implements Factory<GetCurrentUser> {
  /**
   * The repository is obtained only when get runs, once for each call, because just the provider
   * is stored here.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public GetCurrentUser_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentUser get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentUser_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new GetCurrentUser_Factory(repositoryProvider);
  }

  public static GetCurrentUser newInstance(CommonRepository repository) {
    return new GetCurrentUser(repository);
  }
}
