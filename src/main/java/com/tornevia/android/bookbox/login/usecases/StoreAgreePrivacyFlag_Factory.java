/*
 * Builds StoreAgreePrivacyFlag use cases for Dagger, each wired to a CommonRepository taken from
 * the stored provider.
 */
package com.tornevia.android.bookbox.login.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAgreePrivacyFlag_Factory implements Factory<StoreAgreePrivacyFlag> {
  /**
   * This field holds a provider rather than an instance, so each get call requests the repository
   * anew. Whether that repository is shared depends on how CommonRepository is bound.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public StoreAgreePrivacyFlag_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreAgreePrivacyFlag get() {
    return newInstance(repositoryProvider.get());
  }

  public static StoreAgreePrivacyFlag_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new StoreAgreePrivacyFlag_Factory(repositoryProvider);
  }

  public static StoreAgreePrivacyFlag newInstance(CommonRepository repository) {
    return new StoreAgreePrivacyFlag(repository);
  }
}
