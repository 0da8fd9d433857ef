/*
 * Builds UseCoupon objects for Dagger. get resolves the stored CommonRepository provider on every
 * call and hands the result to newInstance, so each call returns a new UseCoupon. The repository
 * is shared only if its provider returns the same instance.
 */
package com.tornevia.android.bookbox.usecoupon.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCoupon_Factory implements Factory<UseCoupon> {
  private final Provider<CommonRepository> repositoryProvider;

  public UseCoupon_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCoupon get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCoupon_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new UseCoupon_Factory(repositoryProvider);
  }

  public static UseCoupon newInstance(CommonRepository repository) {
    return new UseCoupon(repository);
  }
}
