/*
 * Builds CreateAlipayOrder use cases for Dagger from a CommonRepository provider.
 */
package com.tornevia.android.bookbox.payment.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAlipayOrder_Factory implements Factory<CreateAlipayOrder> {
  private final Provider<CommonRepository> repositoryProvider;

  public CreateAlipayOrder_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAlipayOrder get() {
    // The repository is fetched from the provider at each get call rather than when the factory is
    // built. A new CreateAlipayOrder is returned every time.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAlipayOrder_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new CreateAlipayOrder_Factory(repositoryProvider);
  }

  public static CreateAlipayOrder newInstance(CommonRepository repository) {
    return new CreateAlipayOrder(repository);
  }
}
