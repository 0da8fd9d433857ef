/*
 * Supplies OnResetPassword use cases to Dagger. Each wraps a CommonRepository obtained through the
 * stored provider.
 */
package com.tornevia.android.bookbox.login.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnResetPassword_Factory implements Factory<OnResetPassword> {
  private final Provider<CommonRepository> repositoryProvider;

  public OnResetPassword_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches a repository from the provider and returns a new OnResetPassword. Nothing is
   * cached in this factory, so repeated calls yield distinct use-case objects.
   */
  @Override
  public OnResetPassword get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnResetPassword_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new OnResetPassword_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository.
   */
  public static OnResetPassword newInstance(CommonRepository repository) {
    return new OnResetPassword(repository);
  }
}
