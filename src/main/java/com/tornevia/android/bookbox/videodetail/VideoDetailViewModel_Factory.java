/*
 * Builds VideoDetailViewModel instances for Dagger. The factory holds twenty-one providers, and
 * each get() call resolves them in two stages. First it passes twenty values to newInstance, which
 * runs the constructor. Then it hands the twenty-first value, the UI config use case, to
 * BaseViewModel_MembersInjector, which sets it on the built instance. create() wires the providers
 * in, while newInstance() lets a caller supply values it has already resolved and skips the second
 * stage.
 */
package com.tornevia.android.bookbox.videodetail;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUserUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetRelevantSubjectListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewOfVideo;
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestRelevantSubjectListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideo;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoDetailMapper;
import com.tornevia.android.bookbox.videodetail.usecases.GetSeriesOfVideoUseCase;
import com.tornevia.android.bookbox.videodetail.usecases.GetVideoImagesUseCase;
import com.tornevia.android.bookbox.videodetail.usecases.GetVideoMarkUseCase;
import com.tornevia.android.bookbox.videodetail.usecases.RequestResetParseVideoUseCase;
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoExcerpt;
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoImagesUseCase;
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoReviews;
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoSeriesUseCase;
import com.tornevia.android.bookbox.watchingtime.usecases.GetWatchingTimeList;
import com.tornevia.android.bookbox.watchingtime.usecases.RequestWatchingTimeList;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory so the view model can be requested like any other binding. The class
 * keeps no state beyond its final providers, so one factory can serve many get() calls.
 */
public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  /**
   * Supplies the coroutine dispatcher, which is passed first to the view model constructor. Like
   * every provider from here to requestWatchingTimeListUseCaseProvider, it feeds a constructor
   * argument in the same position it holds in this field list.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UiVideoDetailMapper> uiVideoDetailMapperProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserProvider;

  private final Provider<GetVideoUseCase> getVideoProvider;

  private final Provider<RequestVideo> requestVideoProvider;

  private final Provider<GetVideoMarkUseCase> getMarkProvider;

  private final Provider<GetUserReviewOfVideo> getReviewsProvider;

  private final Provider<GetUserExcerptOfVideo> getExcerptsProvider;

  private final Provider<RequestVideoReviews> requestReviewsUseCaseProvider;

  private final Provider<RequestVideoExcerpt> requestExcerptUseCaseProvider;

  private final Provider<RequestResetParseVideoUseCase> resetParseVideoUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  private final Provider<GetRelevantSubjectListUseCase> getRelevantSubjectUseCaseProvider;

  private final Provider<RequestRelevantSubjectListUseCase> requestRelevantSubjectUseCaseProvider;

  private final Provider<RequestVideoImagesUseCase> requestVideoImagesUseCaseProvider;

  private final Provider<GetVideoImagesUseCase> getImagesUseCaseProvider;

  private final Provider<GetSeriesOfVideoUseCase> getVideoSeriesUseCaseProvider;

  private final Provider<RequestVideoSeriesUseCase> requestSeriesOfVideoUseCaseProvider;

  private final Provider<GetWatchingTimeList> getWatchingTimeListUseCaseProvider;

  private final Provider<RequestWatchingTimeList> requestWatchingTimeListUseCaseProvider;

  /**
   * This is the only provider not passed to the constructor. get() reads it after construction and
   * passes its value to the base view model's member injector instead.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Only stores the providers and calls get() on none of them. Nothing is resolved until get()
   * runs, so building the factory cannot fail on a missing dependency value. The parameter order
   * matches create() and must stay in step with it.
   */
  public VideoDetailViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiVideoDetailMapper> uiVideoDetailMapperProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserProvider,
      Provider<GetVideoUseCase> getVideoProvider, Provider<RequestVideo> requestVideoProvider,
      Provider<GetVideoMarkUseCase> getMarkProvider,
      Provider<GetUserReviewOfVideo> getReviewsProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestVideoReviews> requestReviewsUseCaseProvider,
      Provider<RequestVideoExcerpt> requestExcerptUseCaseProvider,
      Provider<RequestResetParseVideoUseCase> resetParseVideoUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetRelevantSubjectListUseCase> getRelevantSubjectUseCaseProvider,
      Provider<RequestRelevantSubjectListUseCase> requestRelevantSubjectUseCaseProvider,
      Provider<RequestVideoImagesUseCase> requestVideoImagesUseCaseProvider,
      Provider<GetVideoImagesUseCase> getImagesUseCaseProvider,
      Provider<GetSeriesOfVideoUseCase> getVideoSeriesUseCaseProvider,
      Provider<RequestVideoSeriesUseCase> requestSeriesOfVideoUseCaseProvider,
      Provider<GetWatchingTimeList> getWatchingTimeListUseCaseProvider,
      Provider<RequestWatchingTimeList> requestWatchingTimeListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiVideoDetailMapperProvider = uiVideoDetailMapperProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getVideoProvider = getVideoProvider;
    this.requestVideoProvider = requestVideoProvider;
    this.getMarkProvider = getMarkProvider;
    this.getReviewsProvider = getReviewsProvider;
    this.getExcerptsProvider = getExcerptsProvider;
    this.requestReviewsUseCaseProvider = requestReviewsUseCaseProvider;
    this.requestExcerptUseCaseProvider = requestExcerptUseCaseProvider;
    this.resetParseVideoUseCaseProvider = resetParseVideoUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
    this.getRelevantSubjectUseCaseProvider = getRelevantSubjectUseCaseProvider;
    this.requestRelevantSubjectUseCaseProvider = requestRelevantSubjectUseCaseProvider;
    this.requestVideoImagesUseCaseProvider = requestVideoImagesUseCaseProvider;
    this.getImagesUseCaseProvider = getImagesUseCaseProvider;
    this.getVideoSeriesUseCaseProvider = getVideoSeriesUseCaseProvider;
    this.requestSeriesOfVideoUseCaseProvider = requestSeriesOfVideoUseCaseProvider;
    this.getWatchingTimeListUseCaseProvider = getWatchingTimeListUseCaseProvider;
    this.requestWatchingTimeListUseCaseProvider = requestWatchingTimeListUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Each call resolves every provider again. Whether two view models share a use case instance
   * therefore depends on how each provider is scoped, not on this method.
   */
  @Override
  public VideoDetailViewModel get() {
    // The arguments are positional and must follow newInstance's parameter order. A swap is caught
    // at compile time only where the two parameter types differ; here all twenty types are
    // distinct, so a reorder fails to compile rather than silently misassigning a dependency.
    VideoDetailViewModel instance = newInstance(ioDispatcherProvider.get(), uiVideoDetailMapperProvider.get(), getCurrentUserProvider.get(), getVideoProvider.get(), requestVideoProvider.get(), getMarkProvider.get(), getReviewsProvider.get(), getExcerptsProvider.get(), requestReviewsUseCaseProvider.get(), requestExcerptUseCaseProvider.get(), resetParseVideoUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get(), getRelevantSubjectUseCaseProvider.get(), requestRelevantSubjectUseCaseProvider.get(), requestVideoImagesUseCaseProvider.get(), getImagesUseCaseProvider.get(), getVideoSeriesUseCaseProvider.get(), requestSeriesOfVideoUseCaseProvider.get(), getWatchingTimeListUseCaseProvider.get(), requestWatchingTimeListUseCaseProvider.get());
    // This runs after the constructor has returned, so the constructor itself cannot rely on the
    // UI config use case. The instance is returned to the caller only once this step has set the
    // use case. Moving this call or dropping it would leave that base class dependency unset.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    // The caller receives a fresh view model on every call; this factory does not cache the
    // result.
    return instance;
  }

  /**
   * Static entry point used to obtain a factory. It takes the same twenty-one providers in the
   * same order as the constructor and forwards them unchanged.
   */
  public static VideoDetailViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiVideoDetailMapper> uiVideoDetailMapperProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserProvider,
      Provider<GetVideoUseCase> getVideoProvider, Provider<RequestVideo> requestVideoProvider,
      Provider<GetVideoMarkUseCase> getMarkProvider,
      Provider<GetUserReviewOfVideo> getReviewsProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestVideoReviews> requestReviewsUseCaseProvider,
      Provider<RequestVideoExcerpt> requestExcerptUseCaseProvider,
      Provider<RequestResetParseVideoUseCase> resetParseVideoUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetRelevantSubjectListUseCase> getRelevantSubjectUseCaseProvider,
      Provider<RequestRelevantSubjectListUseCase> requestRelevantSubjectUseCaseProvider,
      Provider<RequestVideoImagesUseCase> requestVideoImagesUseCaseProvider,
      Provider<GetVideoImagesUseCase> getImagesUseCaseProvider,
      Provider<GetSeriesOfVideoUseCase> getVideoSeriesUseCaseProvider,
      Provider<RequestVideoSeriesUseCase> requestSeriesOfVideoUseCaseProvider,
      Provider<GetWatchingTimeList> getWatchingTimeListUseCaseProvider,
      Provider<RequestWatchingTimeList> requestWatchingTimeListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    // The arguments pass through in declaration order, so adding a dependency means updating the
    // fields, the constructor, this call and get() together.
    return new VideoDetailViewModel_Factory(ioDispatcherProvider, uiVideoDetailMapperProvider, getCurrentUserProvider, getVideoProvider, requestVideoProvider, getMarkProvider, getReviewsProvider, getExcerptsProvider, requestReviewsUseCaseProvider, requestExcerptUseCaseProvider, resetParseVideoUseCaseProvider, saveUserTimerConfigUseCaseProvider, getRelevantSubjectUseCaseProvider, requestRelevantSubjectUseCaseProvider, requestVideoImagesUseCaseProvider, getImagesUseCaseProvider, getVideoSeriesUseCaseProvider, requestSeriesOfVideoUseCaseProvider, getWatchingTimeListUseCaseProvider, requestWatchingTimeListUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved. It performs no member
   * injection, so a view model built here lacks the UI config use case until something like
   * VideoDetailViewModel_MembersInjector sets it.
   */
  public static VideoDetailViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UiVideoDetailMapper uiVideoDetailMapper, GetCurrentUserUseCase getCurrentUser,
      GetVideoUseCase getVideo, RequestVideo requestVideo, GetVideoMarkUseCase getMark,
      GetUserReviewOfVideo getReviews, GetUserExcerptOfVideo getExcerpts,
      RequestVideoReviews requestReviewsUseCase, RequestVideoExcerpt requestExcerptUseCase,
      RequestResetParseVideoUseCase resetParseVideoUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase,
      GetRelevantSubjectListUseCase getRelevantSubjectUseCase,
      RequestRelevantSubjectListUseCase requestRelevantSubjectUseCase,
      RequestVideoImagesUseCase requestVideoImagesUseCase,
      GetVideoImagesUseCase getImagesUseCase, GetSeriesOfVideoUseCase getVideoSeriesUseCase,
      RequestVideoSeriesUseCase requestSeriesOfVideoUseCase,
      GetWatchingTimeList getWatchingTimeListUseCase,
      RequestWatchingTimeList requestWatchingTimeListUseCase) {
    // The argument order here defines the contract that get() must follow when it calls
    // newInstance.
    return new VideoDetailViewModel(ioDispatcher, uiVideoDetailMapper, getCurrentUser, getVideo, requestVideo, getMark, getReviews, getExcerpts, requestReviewsUseCase, requestExcerptUseCase, resetParseVideoUseCase, saveUserTimerConfigUseCase, getRelevantSubjectUseCase, requestRelevantSubjectUseCase, requestVideoImagesUseCase, getImagesUseCase, getVideoSeriesUseCase, requestSeriesOfVideoUseCase, getWatchingTimeListUseCase, requestWatchingTimeListUseCase);
  }
}
