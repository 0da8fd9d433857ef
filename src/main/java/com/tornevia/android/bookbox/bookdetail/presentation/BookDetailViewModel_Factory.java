/*
 * Supplies BookDetailViewModel instances to Dagger from nineteen dependencies. Each dependency
 * arrives as a Provider held in its own field; the constructor only stores them, and get()
 * resolves all nineteen and forwards them, in order, to newInstance, which calls the view-model
 * constructor. The dependencies are a DispatchersProvider, four UI mappers, and fourteen use
 * cases, ending with a get and set pair for the refresh-platform-rating prompt flag. create()
 * builds the factory from the same providers, and newInstance can be called with objects that are
 * already built.
 */
package com.tornevia.android.bookbox.bookdetail.presentation;

import com.tornevia.android.bookbox.bookdetail.usecases.GetBookMark;
import com.tornevia.android.bookbox.bookdetail.usecases.RefreshPlatformRating;
import com.tornevia.android.bookbox.bookdetail.usecases.RequestBookExcerpt;
import com.tornevia.android.bookbox.bookdetail.usecases.RequestDeleteBook;
import com.tornevia.android.bookbox.bookdetail.usecases.RequestReviews;
import com.tornevia.android.bookbox.common.domain.usecases.GetBook;
import com.tornevia.android.bookbox.common.domain.usecases.GetRefreshPlatformRatingPromptFlag;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfBook;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfBook;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBook;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookStatistics;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookshelfContainBook;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook;
import com.tornevia.android.bookbox.common.domain.usecases.SetRefreshPlatformRatingPromptFlag;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookDetailMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiResourceStatisticsMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailViewModel_Factory implements Factory<BookDetailViewModel> {
  /**
   * Supplies the first constructor argument; its get() is called once per view model built.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The four mapper providers that follow are held in the order the constructor expects them: book
   * detail, resource statistics, review, excerpt.
   */
  private final Provider<UiBookDetailMapper> uiBookDetailMapperProvider;

  private final Provider<UiResourceStatisticsMapper> uiResourceStatisticsMapperProvider;

  private final Provider<UiReviewMapper> uiReviewMapperProvider;

  private final Provider<UiBookExcerptMapper> uiBookExcerptMapperProvider;

  /**
   * Provider fields from here on feed the use-case parameters, in the same order as constructor
   * arguments six through nineteen.
   */
  private final Provider<GetBook> getBookProvider;

  private final Provider<RequestBook> requestBookProvider;

  private final Provider<GetBookMark> getBookMarkProvider;

  /**
   * Typed for GetUserReviewsOfBook, this fills the getReviews parameter, ninth in order, and is
   * distinct from requestReviewsProvider, which fills the fourteenth.
   */
  private final Provider<GetUserReviewsOfBook> getReviewsProvider;

  /**
   * Likewise GetUserExcerptOfBook fills getExcerpts, tenth in order, while RequestBookExcerpt
   * through requestExcerptProvider is fifteenth.
   */
  private final Provider<GetUserExcerptOfBook> getExcerptsProvider;

  private final Provider<RequestBookshelfContainBook> requestBookshelfContainBookProvider;

  private final Provider<RequestFollowBook> requestFollowBookProvider;

  private final Provider<RequestBookStatistics> requestStatisticsProvider;

  private final Provider<RequestReviews> requestReviewsProvider;

  private final Provider<RequestBookExcerpt> requestExcerptProvider;

  private final Provider<RequestDeleteBook> requestDeleteBookProvider;

  private final Provider<RefreshPlatformRating> refreshPlatformRatingProvider;

  /**
   * The get and set prompt-flag providers supply the last two arguments and are both looked up on
   * every get().
   */
  private final Provider<GetRefreshPlatformRatingPromptFlag> getRefreshPlatformRatingPromptFlagProvider;

  private final Provider<SetRefreshPlatformRatingPromptFlag> setRefreshPlatformRatingPromptFlagProvider;

  /**
   * Only stores the providers; nothing is resolved here, so no dependency is touched until get()
   * runs. Adding or removing a dependency means changing this constructor, create, get and
   * newInstance together while keeping one parameter order.
   */
  public BookDetailViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookDetailMapper> uiBookDetailMapperProvider,
      Provider<UiResourceStatisticsMapper> uiResourceStatisticsMapperProvider,
      Provider<UiReviewMapper> uiReviewMapperProvider,
      Provider<UiBookExcerptMapper> uiBookExcerptMapperProvider, Provider<GetBook> getBookProvider,
      Provider<RequestBook> requestBookProvider, Provider<GetBookMark> getBookMarkProvider,
      Provider<GetUserReviewsOfBook> getReviewsProvider,
      Provider<GetUserExcerptOfBook> getExcerptsProvider,
      Provider<RequestBookshelfContainBook> requestBookshelfContainBookProvider,
      Provider<RequestFollowBook> requestFollowBookProvider,
      Provider<RequestBookStatistics> requestStatisticsProvider,
      Provider<RequestReviews> requestReviewsProvider,
      Provider<RequestBookExcerpt> requestExcerptProvider,
      Provider<RequestDeleteBook> requestDeleteBookProvider,
      Provider<RefreshPlatformRating> refreshPlatformRatingProvider,
      Provider<GetRefreshPlatformRatingPromptFlag> getRefreshPlatformRatingPromptFlagProvider,
      Provider<SetRefreshPlatformRatingPromptFlag> setRefreshPlatformRatingPromptFlagProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookDetailMapperProvider = uiBookDetailMapperProvider;
    this.uiResourceStatisticsMapperProvider = uiResourceStatisticsMapperProvider;
    this.uiReviewMapperProvider = uiReviewMapperProvider;
    this.uiBookExcerptMapperProvider = uiBookExcerptMapperProvider;
    this.getBookProvider = getBookProvider;
    this.requestBookProvider = requestBookProvider;
    this.getBookMarkProvider = getBookMarkProvider;
    this.getReviewsProvider = getReviewsProvider;
    this.getExcerptsProvider = getExcerptsProvider;
    this.requestBookshelfContainBookProvider = requestBookshelfContainBookProvider;
    this.requestFollowBookProvider = requestFollowBookProvider;
    this.requestStatisticsProvider = requestStatisticsProvider;
    this.requestReviewsProvider = requestReviewsProvider;
    this.requestExcerptProvider = requestExcerptProvider;
    this.requestDeleteBookProvider = requestDeleteBookProvider;
    this.refreshPlatformRatingProvider = refreshPlatformRatingProvider;
    this.getRefreshPlatformRatingPromptFlagProvider = getRefreshPlatformRatingPromptFlagProvider;
    this.setRefreshPlatformRatingPromptFlagProvider = setRefreshPlatformRatingPromptFlagProvider;
  }

  @Override
  public BookDetailViewModel get() {
    // Resolves all nineteen providers in argument order and builds a new view model on each call.
    // The factory caches nothing, so any reuse comes from how each provider is scoped, and an
    // exception from any provider means no view model is returned.
    return newInstance(dispatchersProvider.get(), uiBookDetailMapperProvider.get(), uiResourceStatisticsMapperProvider.get(), uiReviewMapperProvider.get(), uiBookExcerptMapperProvider.get(), getBookProvider.get(), requestBookProvider.get(), getBookMarkProvider.get(), getReviewsProvider.get(), getExcerptsProvider.get(), requestBookshelfContainBookProvider.get(), requestFollowBookProvider.get(), requestStatisticsProvider.get(), requestReviewsProvider.get(), requestExcerptProvider.get(), requestDeleteBookProvider.get(), refreshPlatformRatingProvider.get(), getRefreshPlatformRatingPromptFlagProvider.get(), setRefreshPlatformRatingPromptFlagProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list; it wraps the given
   * providers in a new factory.
   */
  public static BookDetailViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookDetailMapper> uiBookDetailMapperProvider,
      Provider<UiResourceStatisticsMapper> uiResourceStatisticsMapperProvider,
      Provider<UiReviewMapper> uiReviewMapperProvider,
      Provider<UiBookExcerptMapper> uiBookExcerptMapperProvider, Provider<GetBook> getBookProvider,
      Provider<RequestBook> requestBookProvider, Provider<GetBookMark> getBookMarkProvider,
      Provider<GetUserReviewsOfBook> getReviewsProvider,
      Provider<GetUserExcerptOfBook> getExcerptsProvider,
      Provider<RequestBookshelfContainBook> requestBookshelfContainBookProvider,
      Provider<RequestFollowBook> requestFollowBookProvider,
      Provider<RequestBookStatistics> requestStatisticsProvider,
      Provider<RequestReviews> requestReviewsProvider,
      Provider<RequestBookExcerpt> requestExcerptProvider,
      Provider<RequestDeleteBook> requestDeleteBookProvider,
      Provider<RefreshPlatformRating> refreshPlatformRatingProvider,
      Provider<GetRefreshPlatformRatingPromptFlag> getRefreshPlatformRatingPromptFlagProvider,
      Provider<SetRefreshPlatformRatingPromptFlag> setRefreshPlatformRatingPromptFlagProvider) {
    return new BookDetailViewModel_Factory(dispatchersProvider, uiBookDetailMapperProvider, uiResourceStatisticsMapperProvider, uiReviewMapperProvider, uiBookExcerptMapperProvider, getBookProvider, requestBookProvider, getBookMarkProvider, getReviewsProvider, getExcerptsProvider, requestBookshelfContainBookProvider, requestFollowBookProvider, requestStatisticsProvider, requestReviewsProvider, requestExcerptProvider, requestDeleteBookProvider, refreshPlatformRatingProvider, getRefreshPlatformRatingPromptFlagProvider, setRefreshPlatformRatingPromptFlagProvider);
  }

  /**
   * Builds the view model from already-resolved objects. Its parameter positions must match the
   * BookDetailViewModel constructor one for one, since the call below passes them straight through
   * in the same order.
   */
  public static BookDetailViewModel newInstance(DispatchersProvider dispatchersProvider,
      UiBookDetailMapper uiBookDetailMapper, UiResourceStatisticsMapper uiResourceStatisticsMapper,
      UiReviewMapper uiReviewMapper, UiBookExcerptMapper uiBookExcerptMapper, GetBook getBook,
      RequestBook requestBook, GetBookMark getBookMark, GetUserReviewsOfBook getReviews,
      GetUserExcerptOfBook getExcerpts, RequestBookshelfContainBook requestBookshelfContainBook,
      RequestFollowBook requestFollowBook, RequestBookStatistics requestStatistics,
      RequestReviews requestReviews, RequestBookExcerpt requestExcerpt,
      RequestDeleteBook requestDeleteBook, RefreshPlatformRating refreshPlatformRating,
      GetRefreshPlatformRatingPromptFlag getRefreshPlatformRatingPromptFlag,
      SetRefreshPlatformRatingPromptFlag setRefreshPlatformRatingPromptFlag) {
    return new BookDetailViewModel(dispatchersProvider, uiBookDetailMapper, uiResourceStatisticsMapper, uiReviewMapper, uiBookExcerptMapper, getBook, requestBook, getBookMark, getReviews, getExcerpts, requestBookshelfContainBook, requestFollowBook, requestStatistics, requestReviews, requestExcerpt, requestDeleteBook, refreshPlatformRating, getRefreshPlatformRatingPromptFlag, setRefreshPlatformRatingPromptFlag);
  }
}
