/*
 * Builds RequestVipPayment use cases for Dagger, each taking the CommonRepository its provider
 * supplies.
 */
package com.tornevia.android.bookbox.payment.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVipPayment_Factory implements Factory<RequestVipPayment> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestVipPayment_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVipPayment get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVipPayment_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestVipPayment_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository. get routes through here
   * as well, so both paths build the use case the same way.
   */
  public static RequestVipPayment newInstance(CommonRepository repository) {
    return new RequestVipPayment(repository);
  }
}
