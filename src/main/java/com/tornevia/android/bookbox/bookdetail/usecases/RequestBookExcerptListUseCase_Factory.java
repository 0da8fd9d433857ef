/*
 * Factory for RequestBookExcerptListUseCase, which depends on BookExcerptRepository rather than
 * BookRepository. The provider passed to create or to the constructor is stored and queried only
 * inside get(), which forwards the result to newInstance.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RequestBookExcerptListUseCase_Factory implements Factory<RequestBookExcerptListUseCase> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  public RequestBookExcerptListUseCase_Factory(
      Provider<BookExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookExcerptListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookExcerptListUseCase_Factory create(
      Provider<BookExcerptRepository> repositoryProvider) {
    return new RequestBookExcerptListUseCase_Factory(repositoryProvider);
  }

  // Can be called directly when a repository is already at hand, which bypasses the provider. It
  // does no null check on the argument.
  public static RequestBookExcerptListUseCase newInstance(BookExcerptRepository repository) {
    return new RequestBookExcerptListUseCase(repository);
  }
}
