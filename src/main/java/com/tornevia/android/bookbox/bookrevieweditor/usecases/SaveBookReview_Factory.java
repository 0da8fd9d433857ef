/*
 * Builds SaveBookReview objects for Dagger. The factory keeps a provider of BookReviewRepository;
 * on each get it asks that provider for a repository and passes it to newInstance, which
 * constructs a new SaveBookReview.
 */
package com.tornevia.android.bookbox.bookrevieweditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBookReview_Factory implements Factory<SaveBookReview> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public SaveBookReview_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveBookReview get() {
    // The repository is resolved at call time, so the provider's own scope decides whether
    // instances share one.
    return newInstance(repositoryProvider.get());
  }

  public static SaveBookReview_Factory create(Provider<BookReviewRepository> repositoryProvider) {
    return new SaveBookReview_Factory(repositoryProvider);
  }

  public static SaveBookReview newInstance(BookReviewRepository repository) {
    return new SaveBookReview(repository);
  }
}
