/*
 * Creates GetAppAction objects from a CommonRepository provider. get resolves the repository anew
 * on each call and passes it to newInstance, which is the only place here that calls the
 * GetAppAction constructor. create is a static equivalent of the constructor.
 */
package com.tornevia.android.bookbox.main.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppAction_Factory implements Factory<GetAppAction> {
  private final Provider<CommonRepository> repositoryProvider;

  public GetAppAction_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppAction get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAppAction_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new GetAppAction_Factory(repositoryProvider);
  }

  public static GetAppAction newInstance(CommonRepository repository) {
    return new GetAppAction(repository);
  }
}
