/*
 * Creates RequestResetParseBookUseCase objects for Dagger from a BookRepository provider. It
 * follows the same create, get and newInstance path as the other use case factories in this
 * package.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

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
public final class RequestResetParseBookUseCase_Factory implements Factory<RequestResetParseBookUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestResetParseBookUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestResetParseBookUseCase get() {
    // The repository is fetched lazily here, so any failure while building it surfaces at this
    // call rather than when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static RequestResetParseBookUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestResetParseBookUseCase_Factory(repositoryProvider);
  }

  public static RequestResetParseBookUseCase newInstance(BookRepository repository) {
    return new RequestResetParseBookUseCase(repository);
  }
}
