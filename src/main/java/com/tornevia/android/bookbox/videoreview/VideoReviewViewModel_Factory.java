/*
 * Supplies VideoReviewViewModel objects for Dagger. It keeps three providers: an I/O coroutine
 * dispatcher and the review request and review delete use cases. Each get() reads all three
 * providers and passes their values to the view model's constructor, so every call builds a
 * separate view model.
 */
package com.tornevia.android.bookbox.videoreview;

import com.tornevia.android.bookbox.common.domain.usecases.RequestDeleteVideoReview;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoReview;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoReviewViewModel_Factory implements Factory<VideoReviewViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestVideoReview> requestVideoReviewProvider;

  private final Provider<RequestDeleteVideoReview> requestDeleteVideoReviewProvider;

  public VideoReviewViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoReview> requestVideoReviewProvider,
      Provider<RequestDeleteVideoReview> requestDeleteVideoReviewProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestVideoReviewProvider = requestVideoReviewProvider;
    this.requestDeleteVideoReviewProvider = requestDeleteVideoReviewProvider;
  }

  @Override
  public VideoReviewViewModel get() {
    // The arguments follow the order of VideoReviewViewModel's constructor: the dispatcher, then
    // the review request, then the delete request.
    return newInstance(ioDispatcherProvider.get(), requestVideoReviewProvider.get(), requestDeleteVideoReviewProvider.get());
  }

  public static VideoReviewViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoReview> requestVideoReviewProvider,
      Provider<RequestDeleteVideoReview> requestDeleteVideoReviewProvider) {
    return new VideoReviewViewModel_Factory(ioDispatcherProvider, requestVideoReviewProvider, requestDeleteVideoReviewProvider);
  }

  /**
   * This static entry point serves callers that already hold all three dependencies. get() also
   * goes through it, so construction happens in one place.
   */
  public static VideoReviewViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestVideoReview requestVideoReview, RequestDeleteVideoReview requestDeleteVideoReview) {
    return new VideoReviewViewModel(ioDispatcher, requestVideoReview, requestDeleteVideoReview);
  }
}
