/*
 * Builds GetAuthorOfBookUseCase objects for Dagger from a BookRepository provider. get() resolves
 * the repository at call time and passes it to newInstance, which is the only place the
 * constructor is called.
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
public final class GetAuthorOfBookUseCase_Factory implements Factory<GetAuthorOfBookUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetAuthorOfBookUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAuthorOfBookUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps the provider without resolving it, so no repository is created until get() runs.
  public static GetAuthorOfBookUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetAuthorOfBookUseCase_Factory(repositoryProvider);
  }

  public static GetAuthorOfBookUseCase newInstance(BookRepository repository) {
    return new GetAuthorOfBookUseCase(repository);
  }
}
