/*
 * Creates VideoReviewViewModel instances from three providers: a review request use case, a review
 * deletion use case and dispatchers. The constructor or create only stores the providers. Each get
 * call pulls a fresh value from every provider and passes them to newInstance, so every call
 * produces a new view model.
 */
package com.tornevia.android.bookbox.videoreview.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestDeleteVideoReview;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoReview;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoReviewViewModel_Factory implements Factory<VideoReviewViewModel> {
  // Held as providers, so no use case is obtained until get runs.
  private final Provider<RequestVideoReview> requestVideoReviewProvider;

  private final Provider<RequestDeleteVideoReview> requestDeleteVideoReviewProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public VideoReviewViewModel_Factory(
      Provider<RequestVideoReview> requestVideoReviewProvider,
      Provider<RequestDeleteVideoReview> requestDeleteVideoReviewProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestVideoReviewProvider = requestVideoReviewProvider;
    this.requestDeleteVideoReviewProvider = requestDeleteVideoReviewProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Values go to newInstance in its parameter order: request use case, delete use case, then
  // dispatchers.
  @Override
  public VideoReviewViewModel get() {
    return newInstance(requestVideoReviewProvider.get(), requestDeleteVideoReviewProvider.get(), dispatchersProvider.get());
  }

  // Static alternative to the constructor that does no null checks, so a missing provider surfaces
  // only when get calls it.
  public static VideoReviewViewModel_Factory create(
      Provider<RequestVideoReview> requestVideoReviewProvider,
      Provider<RequestDeleteVideoReview> requestDeleteVideoReviewProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new VideoReviewViewModel_Factory(requestVideoReviewProvider, requestDeleteVideoReviewProvider, dispatchersProvider);
  }

  // Constructs the view model from ready values without touching any provider; get routes through
  // here too.
  public static VideoReviewViewModel newInstance(RequestVideoReview requestVideoReview,
      RequestDeleteVideoReview requestDeleteVideoReview, DispatchersProvider dispatchersProvider) {
    return new VideoReviewViewModel(requestVideoReview, requestDeleteVideoReview, dispatchersProvider);
  }
}
