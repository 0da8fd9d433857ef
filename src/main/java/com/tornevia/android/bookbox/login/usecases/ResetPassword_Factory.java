/*
 * Supplies ResetPassword use cases built on a CommonRepository. create() keeps the repository
 * provider for later, and every get() resolves it and forwards the repository to newInstance.
 * newInstance() calls the ResetPassword constructor and is usable on its own when a repository is
 * already available.
 */
package com.tornevia.android.bookbox.login.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPassword_Factory implements Factory<ResetPassword> {
  private final Provider<CommonRepository> repositoryProvider;

  public ResetPassword_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPassword get() {
    // Whether the same repository is reused depends on the provider's scope, since it is resolved
    // here per call.
    return newInstance(repositoryProvider.get());
  }

  public static ResetPassword_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new ResetPassword_Factory(repositoryProvider);
  }

  public static ResetPassword newInstance(CommonRepository repository) {
    return new ResetPassword(repository);
  }
}
