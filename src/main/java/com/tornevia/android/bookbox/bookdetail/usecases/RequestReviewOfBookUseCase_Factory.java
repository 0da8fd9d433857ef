/*
 * Turns a BookReviewRepository provider into RequestReviewOfBookUseCase instances. create or the
 * constructor stores the provider, get() resolves it, and newInstance calls the use case
 * constructor with the repository.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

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
public final class RequestReviewOfBookUseCase_Factory implements Factory<RequestReviewOfBookUseCase> {
  // A provider is held rather than a resolved repository, so each get() picks up whatever instance
  // the provider hands out at that moment, whether scoped or fresh.
  private final Provider<BookReviewRepository> repositoryProvider;

  public RequestReviewOfBookUseCase_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestReviewOfBookUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestReviewOfBookUseCase_Factory create(
      Provider<BookReviewRepository> repositoryProvider) {
    return new RequestReviewOfBookUseCase_Factory(repositoryProvider);
  }

  public static RequestReviewOfBookUseCase newInstance(BookReviewRepository repository) {
    return new RequestReviewOfBookUseCase(repository);
  }
}
