/*
 * Builds GetUserMarkedResourceCategoryUseCase objects for Dagger from a BookRepository provider.
 * get resolves the provider and passes the repository to newInstance, which calls the constructor.
 * create wraps a provider in a new factory without touching it, and newInstance lets code with a
 * ready repository build the use case directly.
 */
package com.tornevia.android.bookbox.updatecategory.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserMarkedResourceCategoryUseCase_Factory implements Factory<GetUserMarkedResourceCategoryUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetUserMarkedResourceCategoryUseCase_Factory(
      Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserMarkedResourceCategoryUseCase get() {
    // A fresh use case is returned on every call, and the repository is resolved anew each time,
    // so sharing depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserMarkedResourceCategoryUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetUserMarkedResourceCategoryUseCase_Factory(repositoryProvider);
  }

  public static GetUserMarkedResourceCategoryUseCase newInstance(BookRepository repository) {
    return new GetUserMarkedResourceCategoryUseCase(repository);
  }
}
