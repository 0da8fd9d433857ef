/*
 * Builds GetAgreePrivacyFlag use cases for Dagger from a CommonRepository provider. get() resolves
 * the repository and passes it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.login.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgreePrivacyFlag_Factory implements Factory<GetAgreePrivacyFlag> {
  private final Provider<CommonRepository> repositoryProvider;

  public GetAgreePrivacyFlag_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAgreePrivacyFlag get() {
    // Makes a new use case on each call, while the repository is whatever the provider yields, so
    // it is shared only if that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetAgreePrivacyFlag_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new GetAgreePrivacyFlag_Factory(repositoryProvider);
  }

  public static GetAgreePrivacyFlag newInstance(CommonRepository repository) {
    return new GetAgreePrivacyFlag(repository);
  }
}
