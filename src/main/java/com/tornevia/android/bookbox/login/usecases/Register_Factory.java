/*
 * Produces Register use cases backed by a CommonRepository. create() stores the repository
 * provider, and get() resolves it each time and passes the result to newInstance. newInstance()
 * calls the Register constructor and is static, so callers holding a repository can skip the
 * factory.
 */
package com.tornevia.android.bookbox.login.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Register_Factory implements Factory<Register> {
  private final Provider<CommonRepository> repositoryProvider;

  public Register_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Register get() {
    // No caching here: every get() asks the provider again.
    return newInstance(repositoryProvider.get());
  }

  public static Register_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new Register_Factory(repositoryProvider);
  }

  public static Register newInstance(CommonRepository repository) {
    return new Register(repository);
  }
}
