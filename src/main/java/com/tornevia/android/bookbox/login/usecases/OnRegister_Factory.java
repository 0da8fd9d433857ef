/*
 * Supplies OnRegister use cases to Dagger. Each is constructed around a CommonRepository drawn
 * from the held provider.
 */
package com.tornevia.android.bookbox.login.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnRegister_Factory implements Factory<OnRegister> {
  private final Provider<CommonRepository> repositoryProvider;

  public OnRegister_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Pulls a repository from the provider on each call and wraps it in a fresh OnRegister. Whether
   * that repository is shared depends on the provider's binding.
   */
  @Override
  public OnRegister get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnRegister_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new OnRegister_Factory(repositoryProvider);
  }

  /**
   * Builds an OnRegister from a repository the caller already has, skipping the provider.
   */
  public static OnRegister newInstance(CommonRepository repository) {
    return new OnRegister(repository);
  }
}
