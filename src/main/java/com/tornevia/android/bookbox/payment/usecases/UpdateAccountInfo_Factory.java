/*
 * Builds UpdateAccountInfo use cases for Dagger from a CommonRepository provider.
 */
package com.tornevia.android.bookbox.payment.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountInfo_Factory implements Factory<UpdateAccountInfo> {
  private final Provider<CommonRepository> repositoryProvider;

  public UpdateAccountInfo_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAccountInfo get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider in a new factory. Nothing is resolved until get runs, and each get
   * returns a new UpdateAccountInfo.
   */
  public static UpdateAccountInfo_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new UpdateAccountInfo_Factory(repositoryProvider);
  }

  public static UpdateAccountInfo newInstance(CommonRepository repository) {
    return new UpdateAccountInfo(repository);
  }
}
