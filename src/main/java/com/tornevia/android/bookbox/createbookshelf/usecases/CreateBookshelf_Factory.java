/*
 * Creates CreateBookshelf use cases from a BookshelfRepository provider. get resolves the
 * repository and hands it to newInstance, which calls the constructor. create only wraps the
 * provider in a new factory.
 */
package com.tornevia.android.bookbox.createbookshelf.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateBookshelf_Factory implements Factory<CreateBookshelf> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public CreateBookshelf_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateBookshelf get() {
    // A new CreateBookshelf is built on every call, even if the provider returns the same
    // repository each time.
    return newInstance(repositoryProvider.get());
  }

  public static CreateBookshelf_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new CreateBookshelf_Factory(repositoryProvider);
  }

  public static CreateBookshelf newInstance(BookshelfRepository repository) {
    return new CreateBookshelf(repository);
  }
}
