/*
 * Builds GetCategoryFromMarkedBookUseCase objects for Dagger. get takes a BookRepository from the
 * stored provider and passes it to the constructor through newInstance. create wraps a provider in
 * a new factory, and newInstance lets callers that already hold a repository skip the provider.
 */
package com.tornevia.android.bookbox.updatecategory.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryFromMarkedBookUseCase_Factory implements Factory<GetCategoryFromMarkedBookUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetCategoryFromMarkedBookUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoryFromMarkedBookUseCase get() {
    // The provider is asked on every call and a new use case is built each time, so whether
    // instances share a repository depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetCategoryFromMarkedBookUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetCategoryFromMarkedBookUseCase_Factory(repositoryProvider);
  }

  public static GetCategoryFromMarkedBookUseCase newInstance(BookRepository repository) {
    return new GetCategoryFromMarkedBookUseCase(repository);
  }
}
