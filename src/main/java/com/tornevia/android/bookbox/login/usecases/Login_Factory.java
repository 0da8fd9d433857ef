/*
 * Produces Login use cases from a CommonRepository. create() wraps the repository provider once,
 * and each get() resolves that provider and hands the repository to newInstance. newInstance()
 * simply invokes the Login constructor and can also be called directly with a repository in hand.
 */
package com.tornevia.android.bookbox.login.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login_Factory implements Factory<Login> {
  private final Provider<CommonRepository> repositoryProvider;

  public Login_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Login get() {
    // The provider is consulted on each call rather than cached here.
    return newInstance(repositoryProvider.get());
  }

  public static Login_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new Login_Factory(repositoryProvider);
  }

  public static Login newInstance(CommonRepository repository) {
    return new Login(repository);
  }
}
