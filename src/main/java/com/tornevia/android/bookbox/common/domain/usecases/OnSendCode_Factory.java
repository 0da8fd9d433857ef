/*
 * Supplies OnSendCode objects: the factory keeps a provider of CommonRepository, and get() takes a
 * repository from it and passes it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSendCode_Factory implements Factory<OnSendCode> {
  private final Provider<CommonRepository> repositoryProvider;

  public OnSendCode_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnSendCode get() {
    // Nothing is cached, so each call builds a new OnSendCode from whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static OnSendCode_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new OnSendCode_Factory(repositoryProvider);
  }

  public static OnSendCode newInstance(CommonRepository repository) {
    return new OnSendCode(repository);
  }
}
