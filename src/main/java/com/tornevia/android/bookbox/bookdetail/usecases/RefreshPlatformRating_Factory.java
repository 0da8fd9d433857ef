/*
 * Builds RefreshPlatformRating objects for Dagger. The factory holds two providers, and each get()
 * call asks each provider for a value and hands both, in constructor order, to newInstance.
 * create() only wraps the providers and nothing is cached here, so whether the repositories are
 * shared depends on the providers passed in.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshPlatformRating_Factory implements Factory<RefreshPlatformRating> {
  private final Provider<CommonRepository> repositoryProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  public RefreshPlatformRating_Factory(Provider<CommonRepository> repositoryProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public RefreshPlatformRating get() {
    // The common repository is fetched before the book repository, and this order must match
    // RefreshPlatformRating's constructor.
    return newInstance(repositoryProvider.get(), bookRepositoryProvider.get());
  }

  public static RefreshPlatformRating_Factory create(
      Provider<CommonRepository> repositoryProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    return new RefreshPlatformRating_Factory(repositoryProvider, bookRepositoryProvider);
  }

  public static RefreshPlatformRating newInstance(CommonRepository repository,
      BookRepository bookRepository) {
    return new RefreshPlatformRating(repository, bookRepository);
  }
}
