/*
 * Supplies VideoDetailViewModel instances to Dagger from nineteen dependency providers: one
 * DispatchersProvider, four UI mappers and fourteen use cases. The constructor or create stores
 * the providers. get() resolves each one only when called and forwards the results to newInstance,
 * which hands them to the view model constructor in one fixed order. Every get() ends in a
 * constructor call, so each call produces a new view model, and no provider is read before get()
 * runs.
 */
package com.tornevia.android.bookbox.videodetail.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetRefreshPlatformRatingPromptFlag;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfVideo;
import com.tornevia.android.bookbox.common.domain.usecases.GetVideo;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideo;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoStatistics;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideolistContainVideo;
import com.tornevia.android.bookbox.common.domain.usecases.SetRefreshPlatformRatingPromptFlag;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiResourceStatisticsMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoDetailMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videodetail.usecases.GetVideoMark;
import com.tornevia.android.bookbox.videodetail.usecases.RefreshPlatformRating;
import com.tornevia.android.bookbox.videodetail.usecases.RequestDeleteVideo;
import com.tornevia.android.bookbox.videodetail.usecases.RequestReviews;
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoExcerpt;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() is what the graph calls to obtain a
 * VideoDetailViewModel.
 */
public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  /**
   * Dispatchers source for the view model; it is the first constructor argument, ahead of the
   * mappers.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The four mapper providers (video detail, resource statistics, video excerpt, review) fill
   * positions two to five of the constructor argument list.
   */
  private final Provider<UiVideoDetailMapper> uiVideoDetailMapperProvider;

  private final Provider<UiResourceStatisticsMapper> uiResourceStatisticsMapperProvider;

  private final Provider<UiVideoExcerptMapper> uiVideoExcerptMapperProvider;

  private final Provider<UiReviewMapper> uiReviewMapperProvider;

  /**
   * From here on the fields hold the fourteen use-case providers, in the same order as constructor
   * parameters six through nineteen.
   */
  private final Provider<GetVideo> getVideoProvider;

  private final Provider<RequestVideo> requestVideoProvider;

  private final Provider<GetVideoMark> getVideoMarkProvider;

  private final Provider<RequestVideolistContainVideo> requestVideolistContainVideoProvider;

  private final Provider<RequestFollowVideo> requestFollowVideoProvider;

  /**
   * Field names do not always repeat the type. This one holds RequestVideoStatistics,
   * requestExcerptProvider holds RequestVideoExcerpt, and getReviewsProvider and
   * getExcerptsProvider hold GetUserReviewsOfVideo and GetUserExcerptOfVideo, so search by type
   * when tracing a dependency.
   */
  private final Provider<RequestVideoStatistics> requestStatisticsProvider;

  private final Provider<RequestReviews> requestReviewsProvider;

  private final Provider<RequestVideoExcerpt> requestExcerptProvider;

  private final Provider<GetUserReviewsOfVideo> getReviewsProvider;

  private final Provider<GetUserExcerptOfVideo> getExcerptsProvider;

  private final Provider<RequestDeleteVideo> requestDeleteVideoProvider;

  /**
   * The last three providers (the platform-rating refresh and the get and set types for its prompt
   * flag) are separate types and separate constructor arguments, so each can be bound or replaced
   * in the graph on its own.
   */
  private final Provider<RefreshPlatformRating> refreshPlatformRatingProvider;

  private final Provider<GetRefreshPlatformRatingPromptFlag> getRefreshPlatformRatingPromptFlagProvider;

  private final Provider<SetRefreshPlatformRatingPromptFlag> setRefreshPlatformRatingPromptFlagProvider;

  /**
   * Only stores the providers. No provider is called here, so building the factory does not need
   * any dependency to be ready yet.
   */
  public VideoDetailViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideoDetailMapper> uiVideoDetailMapperProvider,
      Provider<UiResourceStatisticsMapper> uiResourceStatisticsMapperProvider,
      Provider<UiVideoExcerptMapper> uiVideoExcerptMapperProvider,
      Provider<UiReviewMapper> uiReviewMapperProvider, Provider<GetVideo> getVideoProvider,
      Provider<RequestVideo> requestVideoProvider, Provider<GetVideoMark> getVideoMarkProvider,
      Provider<RequestVideolistContainVideo> requestVideolistContainVideoProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider,
      Provider<RequestVideoStatistics> requestStatisticsProvider,
      Provider<RequestReviews> requestReviewsProvider,
      Provider<RequestVideoExcerpt> requestExcerptProvider,
      Provider<GetUserReviewsOfVideo> getReviewsProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestDeleteVideo> requestDeleteVideoProvider,
      Provider<RefreshPlatformRating> refreshPlatformRatingProvider,
      Provider<GetRefreshPlatformRatingPromptFlag> getRefreshPlatformRatingPromptFlagProvider,
      Provider<SetRefreshPlatformRatingPromptFlag> setRefreshPlatformRatingPromptFlagProvider) {
    // Assignments follow the parameter order, and every field is final, so the set of providers is
    // fixed for the factory's lifetime.
    this.dispatchersProvider = dispatchersProvider;
    this.uiVideoDetailMapperProvider = uiVideoDetailMapperProvider;
    this.uiResourceStatisticsMapperProvider = uiResourceStatisticsMapperProvider;
    this.uiVideoExcerptMapperProvider = uiVideoExcerptMapperProvider;
    this.uiReviewMapperProvider = uiReviewMapperProvider;
    this.getVideoProvider = getVideoProvider;
    this.requestVideoProvider = requestVideoProvider;
    this.getVideoMarkProvider = getVideoMarkProvider;
    this.requestVideolistContainVideoProvider = requestVideolistContainVideoProvider;
    this.requestFollowVideoProvider = requestFollowVideoProvider;
    this.requestStatisticsProvider = requestStatisticsProvider;
    this.requestReviewsProvider = requestReviewsProvider;
    this.requestExcerptProvider = requestExcerptProvider;
    this.getReviewsProvider = getReviewsProvider;
    this.getExcerptsProvider = getExcerptsProvider;
    this.requestDeleteVideoProvider = requestDeleteVideoProvider;
    this.refreshPlatformRatingProvider = refreshPlatformRatingProvider;
    this.getRefreshPlatformRatingPromptFlagProvider = getRefreshPlatformRatingPromptFlagProvider;
    this.setRefreshPlatformRatingPromptFlagProvider = setRefreshPlatformRatingPromptFlagProvider;
  }

  /**
   * Resolves all nineteen providers in argument order, left to right, each time it is called. If
   * any provider throws, the later ones are not read and no view model is created. Because all
   * nineteen parameter types are distinct, passing two values in the wrong position fails to
   * compile rather than silently swapping dependencies.
   */
  @Override
  public VideoDetailViewModel get() {
    return newInstance(dispatchersProvider.get(), uiVideoDetailMapperProvider.get(), uiResourceStatisticsMapperProvider.get(), uiVideoExcerptMapperProvider.get(), uiReviewMapperProvider.get(), getVideoProvider.get(), requestVideoProvider.get(), getVideoMarkProvider.get(), requestVideolistContainVideoProvider.get(), requestFollowVideoProvider.get(), requestStatisticsProvider.get(), requestReviewsProvider.get(), requestExcerptProvider.get(), getReviewsProvider.get(), getExcerptsProvider.get(), requestDeleteVideoProvider.get(), refreshPlatformRatingProvider.get(), getRefreshPlatformRatingPromptFlagProvider.get(), setRefreshPlatformRatingPromptFlagProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks or caching, so each call
   * returns a new factory.
   */
  public static VideoDetailViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideoDetailMapper> uiVideoDetailMapperProvider,
      Provider<UiResourceStatisticsMapper> uiResourceStatisticsMapperProvider,
      Provider<UiVideoExcerptMapper> uiVideoExcerptMapperProvider,
      Provider<UiReviewMapper> uiReviewMapperProvider, Provider<GetVideo> getVideoProvider,
      Provider<RequestVideo> requestVideoProvider, Provider<GetVideoMark> getVideoMarkProvider,
      Provider<RequestVideolistContainVideo> requestVideolistContainVideoProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider,
      Provider<RequestVideoStatistics> requestStatisticsProvider,
      Provider<RequestReviews> requestReviewsProvider,
      Provider<RequestVideoExcerpt> requestExcerptProvider,
      Provider<GetUserReviewsOfVideo> getReviewsProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestDeleteVideo> requestDeleteVideoProvider,
      Provider<RefreshPlatformRating> refreshPlatformRatingProvider,
      Provider<GetRefreshPlatformRatingPromptFlag> getRefreshPlatformRatingPromptFlagProvider,
      Provider<SetRefreshPlatformRatingPromptFlag> setRefreshPlatformRatingPromptFlagProvider) {
    // Passes the providers through in parameter order; nothing is resolved until get() runs.
    return new VideoDetailViewModel_Factory(dispatchersProvider, uiVideoDetailMapperProvider, uiResourceStatisticsMapperProvider, uiVideoExcerptMapperProvider, uiReviewMapperProvider, getVideoProvider, requestVideoProvider, getVideoMarkProvider, requestVideolistContainVideoProvider, requestFollowVideoProvider, requestStatisticsProvider, requestReviewsProvider, requestExcerptProvider, getReviewsProvider, getExcerptsProvider, requestDeleteVideoProvider, refreshPlatformRatingProvider, getRefreshPlatformRatingPromptFlagProvider, setRefreshPlatformRatingPromptFlagProvider);
  }

  /**
   * Builds the view model from already resolved values. No null checks are made here, so a null
   * argument reaches the VideoDetailViewModel constructor unchanged.
   */
  public static VideoDetailViewModel newInstance(DispatchersProvider dispatchersProvider,
      UiVideoDetailMapper uiVideoDetailMapper,
      UiResourceStatisticsMapper uiResourceStatisticsMapper,
      UiVideoExcerptMapper uiVideoExcerptMapper, UiReviewMapper uiReviewMapper,
      GetVideo getVideo, RequestVideo requestVideo, GetVideoMark getVideoMark,
      RequestVideolistContainVideo requestVideolistContainVideo,
      RequestFollowVideo requestFollowVideo, RequestVideoStatistics requestStatistics,
      RequestReviews requestReviews, RequestVideoExcerpt requestExcerpt,
      GetUserReviewsOfVideo getReviews, GetUserExcerptOfVideo getExcerpts,
      RequestDeleteVideo requestDeleteVideo, RefreshPlatformRating refreshPlatformRating,
      GetRefreshPlatformRatingPromptFlag getRefreshPlatformRatingPromptFlag,
      SetRefreshPlatformRatingPromptFlag setRefreshPlatformRatingPromptFlag) {
    // This call fixes the mapping to the constructor. Adding or removing a dependency means
    // changing the fields, the constructor, create, get() and this call together, keeping
    // dispatchers first, then the four mappers, then the use cases.
    return new VideoDetailViewModel(dispatchersProvider, uiVideoDetailMapper, uiResourceStatisticsMapper, uiVideoExcerptMapper, uiReviewMapper, getVideo, requestVideo, getVideoMark, requestVideolistContainVideo, requestFollowVideo, requestStatistics, requestReviews, requestExcerpt, getReviews, getExcerpts, requestDeleteVideo, refreshPlatformRating, getRefreshPlatformRatingPromptFlag, setRefreshPlatformRatingPromptFlag);
  }
}
