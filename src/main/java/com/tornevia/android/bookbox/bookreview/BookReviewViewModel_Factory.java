/*
 * Creates BookReviewViewModel instances from three providers: an I/O CoroutineDispatcher, a
 * RequestBookReview use case and a RequestDeleteBookReview use case. create or the constructor
 * only store the providers; get() resolves all three and passes them in constructor order to
 * newInstance, which does nothing beyond the constructor call.
 */
package com.tornevia.android.bookbox.bookreview;

import com.tornevia.android.bookbox.common.domain.usecases.RequestBookReview;
import com.tornevia.android.bookbox.common.domain.usecases.RequestDeleteBookReview;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookReviewViewModel_Factory implements Factory<BookReviewViewModel> {
  /**
   * Held unresolved; nothing is fetched from any provider until get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestBookReview> requestBookReviewUseCaseProvider;

  private final Provider<RequestDeleteBookReview> deleteBookReviewUseCaseProvider;

  public BookReviewViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookReview> requestBookReviewUseCaseProvider,
      Provider<RequestDeleteBookReview> deleteBookReviewUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestBookReviewUseCaseProvider = requestBookReviewUseCaseProvider;
    this.deleteBookReviewUseCaseProvider = deleteBookReviewUseCaseProvider;
  }

  @Override
  public BookReviewViewModel get() {
    // Argument order here must match newInstance and the BookReviewViewModel constructor; each
    // provider is queried once per get() call.
    return newInstance(ioDispatcherProvider.get(), requestBookReviewUseCaseProvider.get(), deleteBookReviewUseCaseProvider.get());
  }

  public static BookReviewViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookReview> requestBookReviewUseCaseProvider,
      Provider<RequestDeleteBookReview> deleteBookReviewUseCaseProvider) {
    return new BookReviewViewModel_Factory(ioDispatcherProvider, requestBookReviewUseCaseProvider, deleteBookReviewUseCaseProvider);
  }

  /**
   * Takes already-built dependencies, so a caller can build the view model without any Provider.
   */
  public static BookReviewViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestBookReview requestBookReviewUseCase, RequestDeleteBookReview deleteBookReviewUseCase) {
    return new BookReviewViewModel(ioDispatcher, requestBookReviewUseCase, deleteBookReviewUseCase);
  }
}
