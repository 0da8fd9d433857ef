/*
 * Builds GetMarkAndTagsUseCase objects for Dagger by pulling a BookRepository from the provider
 * and passing it to the constructor.
 */
package com.tornevia.android.bookbox.bookmark.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarkAndTagsUseCase_Factory implements Factory<GetMarkAndTagsUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetMarkAndTagsUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarkAndTagsUseCase get() {
    // The provider is asked on every call, so whether callers share one repository depends on how
    // that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarkAndTagsUseCase_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetMarkAndTagsUseCase_Factory(repositoryProvider);
  }

  public static GetMarkAndTagsUseCase newInstance(BookRepository repository) {
    return new GetMarkAndTagsUseCase(repository);
  }
}
