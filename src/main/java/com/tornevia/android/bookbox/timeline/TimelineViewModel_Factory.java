/*
 * Builds TimelineViewModel instances for Dagger by holding one Provider per constructor dependency
 * and resolving them only when needed. The constructor and create() both just store the seven
 * providers. get() pulls a value from each provider and passes them to newInstance, which calls
 * the TimelineViewModel constructor in a fixed argument order. Nothing is cached here, so each
 * get() yields a new view model. Whether the dependencies inside it are shared depends on the
 * scoping of the providers passed in.
 */
package com.tornevia.android.bookbox.timeline;

import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateTimelineTypeUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestBookSummarize;
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestVideoSummarize;
import com.tornevia.android.bookbox.timeline.usecase.RequestUserTimelineBookExcerptAndReviewUseCase;
import com.tornevia.android.bookbox.timeline.usecase.RequestUserTimelineVideoExcerptAndReviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  /**
   * Providers are kept unresolved so that each dependency is fetched only when get() runs, not
   * when the factory is built.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<RequestBookSummarize> requestBookSummarizeUseCaseProvider;

  private final Provider<RequestUserTimelineBookExcerptAndReviewUseCase> requestBookExcerptAndReviewUseCaseProvider;

  private final Provider<RequestVideoSummarize> requestVideoSummarizeUseCaseProvider;

  private final Provider<RequestUserTimelineVideoExcerptAndReviewUseCase> requestVideoExcerptAndReviewUseCaseProvider;

  private final Provider<UpdateTimelineTypeUseCase> updateTimelineTypeUseCaseProvider;

  /**
   * Parameters follow the order of TimelineViewModel's constructor, and the providers are stored
   * without null checks.
   */
  public TimelineViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestBookSummarize> requestBookSummarizeUseCaseProvider,
      Provider<RequestUserTimelineBookExcerptAndReviewUseCase> requestBookExcerptAndReviewUseCaseProvider,
      Provider<RequestVideoSummarize> requestVideoSummarizeUseCaseProvider,
      Provider<RequestUserTimelineVideoExcerptAndReviewUseCase> requestVideoExcerptAndReviewUseCaseProvider,
      Provider<UpdateTimelineTypeUseCase> updateTimelineTypeUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.requestBookSummarizeUseCaseProvider = requestBookSummarizeUseCaseProvider;
    this.requestBookExcerptAndReviewUseCaseProvider = requestBookExcerptAndReviewUseCaseProvider;
    this.requestVideoSummarizeUseCaseProvider = requestVideoSummarizeUseCaseProvider;
    this.requestVideoExcerptAndReviewUseCaseProvider = requestVideoExcerptAndReviewUseCaseProvider;
    this.updateTimelineTypeUseCaseProvider = updateTimelineTypeUseCaseProvider;
  }

  @Override
  public TimelineViewModel get() {
    // Each provider's get() is called in parameter order. If any of them throws, no view model is
    // built and the exception reaches the caller.
    return newInstance(dispatchersProvider.get(), getUserDataUseCaseProvider.get(), requestBookSummarizeUseCaseProvider.get(), requestBookExcerptAndReviewUseCaseProvider.get(), requestVideoSummarizeUseCaseProvider.get(), requestVideoExcerptAndReviewUseCaseProvider.get(), updateTimelineTypeUseCaseProvider.get());
  }

  /**
   * Works the same as the constructor. It builds a new factory on every call because each factory
   * holds its own providers, unlike the dependency-free factories that share one instance.
   */
  public static TimelineViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestBookSummarize> requestBookSummarizeUseCaseProvider,
      Provider<RequestUserTimelineBookExcerptAndReviewUseCase> requestBookExcerptAndReviewUseCaseProvider,
      Provider<RequestVideoSummarize> requestVideoSummarizeUseCaseProvider,
      Provider<RequestUserTimelineVideoExcerptAndReviewUseCase> requestVideoExcerptAndReviewUseCaseProvider,
      Provider<UpdateTimelineTypeUseCase> updateTimelineTypeUseCaseProvider) {
    return new TimelineViewModel_Factory(dispatchersProvider, getUserDataUseCaseProvider, requestBookSummarizeUseCaseProvider, requestBookExcerptAndReviewUseCaseProvider, requestVideoSummarizeUseCaseProvider, requestVideoExcerptAndReviewUseCaseProvider, updateTimelineTypeUseCaseProvider);
  }

  /**
   * Lets callers that already hold the resolved dependencies build the view model directly,
   * without going through the providers.
   */
  public static TimelineViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetUserDataUseCase getUserDataUseCase, RequestBookSummarize requestBookSummarizeUseCase,
      RequestUserTimelineBookExcerptAndReviewUseCase requestBookExcerptAndReviewUseCase,
      RequestVideoSummarize requestVideoSummarizeUseCase,
      RequestUserTimelineVideoExcerptAndReviewUseCase requestVideoExcerptAndReviewUseCase,
      UpdateTimelineTypeUseCase updateTimelineTypeUseCase) {
    // The argument order must match TimelineViewModel's constructor, so any change to its
    // parameters must be copied here.
    return new TimelineViewModel(dispatchersProvider, getUserDataUseCase, requestBookSummarizeUseCase, requestBookExcerptAndReviewUseCase, requestVideoSummarizeUseCase, requestVideoExcerptAndReviewUseCase, updateTimelineTypeUseCase);
  }
}
