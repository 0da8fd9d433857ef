/*
 * Creates SaveBookReview instances from a BookReviewRepository and a CommonRepository. get()
 * resolves both providers, book repository first, and hands the values to newInstance, which calls
 * the SaveBookReview constructor directly. create() is a static alias for the constructor.
 */
package com.tornevia.android.bookbox.revieweditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBookReview_Factory implements Factory<SaveBookReview> {
  private final Provider<BookReviewRepository> bookReviewRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public SaveBookReview_Factory(Provider<BookReviewRepository> bookReviewRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.bookReviewRepositoryProvider = bookReviewRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Each call builds a new SaveBookReview. Whether the two repositories are shared between calls
   * depends only on what their providers return.
   */
  @Override
  public SaveBookReview get() {
    return newInstance(bookReviewRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static SaveBookReview_Factory create(
      Provider<BookReviewRepository> bookReviewRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SaveBookReview_Factory(bookReviewRepositoryProvider, commonRepositoryProvider);
  }

  public static SaveBookReview newInstance(BookReviewRepository bookReviewRepository,
      CommonRepository commonRepository) {
    return new SaveBookReview(bookReviewRepository, commonRepository);
  }
}
