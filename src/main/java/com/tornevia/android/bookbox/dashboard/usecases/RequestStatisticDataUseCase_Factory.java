/*
 * Supplies RequestStatisticDataUseCase to Dagger, keeping a CommonRepository provider and turning
 * each get() call into a newInstance call with the resolved repository.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestStatisticDataUseCase_Factory implements Factory<RequestStatisticDataUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestStatisticDataUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestStatisticDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestStatisticDataUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    // Only stores the provider; the repository stays unresolved until get() runs, and each get()
    // builds a separate use case.
    return new RequestStatisticDataUseCase_Factory(repositoryProvider);
  }

  public static RequestStatisticDataUseCase newInstance(CommonRepository repository) {
    return new RequestStatisticDataUseCase(repository);
  }
}
