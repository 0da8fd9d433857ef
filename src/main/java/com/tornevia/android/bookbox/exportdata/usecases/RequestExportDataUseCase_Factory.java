/*
 * Builds RequestExportDataUseCase objects, taking the CommonRepository from the stored provider
 * each time get() is called.
 */
package com.tornevia.android.bookbox.exportdata.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestExportDataUseCase_Factory implements Factory<RequestExportDataUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestExportDataUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestExportDataUseCase get() {
    // The provider is asked again on every call, so whether use cases share one repository depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestExportDataUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestExportDataUseCase_Factory(repositoryProvider);
  }

  /**
   * This static path serves callers that already hold a repository, and get() delegates here too.
   */
  public static RequestExportDataUseCase newInstance(CommonRepository repository) {
    return new RequestExportDataUseCase(repository);
  }
}
