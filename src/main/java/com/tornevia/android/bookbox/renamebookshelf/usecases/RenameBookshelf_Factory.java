/*
 * Creates RenameBookshelf use cases, pulling a BookshelfRepository from the stored provider
 * whenever get is called. The static create and newInstance methods build the factory or the use
 * case directly.
 */
package com.tornevia.android.bookbox.renamebookshelf.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenameBookshelf_Factory implements Factory<RenameBookshelf> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public RenameBookshelf_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenameBookshelf get() {
    // Each call asks the provider again and constructs a new RenameBookshelf, so separate use
    // cases may or may not share a repository, depending on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static RenameBookshelf_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new RenameBookshelf_Factory(repositoryProvider);
  }

  public static RenameBookshelf newInstance(BookshelfRepository repository) {
    return new RenameBookshelf(repository);
  }
}
