/*
 * Creates BookDetailViewModel instances for Dagger from eighteen providers: a coroutine
 * dispatcher, a UI mapper and sixteen use cases. The constructor and create() only store the
 * providers, and nothing is fetched until get() runs. get() pulls seventeen values and builds the
 * view model through newInstance. It then gives the object the UI config use case through
 * BaseViewModel_MembersInjector. newInstance can also be called directly with ready objects, and
 * that path leaves out the UI config step.
 */
package com.tornevia.android.bookbox.bookdetail;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookdetail.usecases.GetAuthorOfBookUseCase;
import com.tornevia.android.bookbox.bookdetail.usecases.GetBookMarkUseCase;
import com.tornevia.android.bookbox.bookdetail.usecases.RequestBookExcerptListUseCase;
import com.tornevia.android.bookbox.bookdetail.usecases.RequestResetParseBookUseCase;
import com.tornevia.android.bookbox.bookdetail.usecases.RequestReviewOfBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUserUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetReadingTimeListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetRelevantSubjectListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfBook;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfBook;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestReadingTimeListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestRelevantSubjectListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookDetailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookDetailViewModel_Factory implements Factory<BookDetailViewModel> {
  /**
   * Each field holds a provider rather than a value. The dependency behind it is looked up only
   * when get() runs, once for each view model built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UiBookDetailMapper> uiBookDetailMapperProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserProvider;

  private final Provider<GetBookUseCase> getBookUseCaseProvider;

  private final Provider<GetAuthorOfBookUseCase> getAuthorOfBookUseCaseProvider;

  private final Provider<RequestBookUseCase> requestBookUseCaseProvider;

  private final Provider<GetBookMarkUseCase> getBookMarkUseCaseProvider;

  private final Provider<GetUserReviewsOfBook> getReviewsUseCaseProvider;

  private final Provider<GetUserExcerptOfBook> getExcerptsUseCaseProvider;

  private final Provider<RequestReviewOfBookUseCase> requestReviewsUseCaseProvider;

  private final Provider<RequestBookExcerptListUseCase> requestExcerptUseCaseProvider;

  private final Provider<RequestResetParseBookUseCase> resetParseBookUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  private final Provider<GetRelevantSubjectListUseCase> getRelevantSubjectUseCaseProvider;

  private final Provider<RequestRelevantSubjectListUseCase> requestRelevantSubjectUseCaseProvider;

  private final Provider<GetReadingTimeListUseCase> getReadingTimeListUseCaseProvider;

  private final Provider<RequestReadingTimeListUseCase> requestReadingTimeListUseCaseProvider;

  /**
   * This is the only provider not passed to the view model constructor; its value arrives after
   * construction, through the base view model injector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * The constructor only stores the eighteen providers and calls none of them, so creating the
   * factory triggers no dependency construction.
   */
  public BookDetailViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookDetailMapper> uiBookDetailMapperProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<GetAuthorOfBookUseCase> getAuthorOfBookUseCaseProvider,
      Provider<RequestBookUseCase> requestBookUseCaseProvider,
      Provider<GetBookMarkUseCase> getBookMarkUseCaseProvider,
      Provider<GetUserReviewsOfBook> getReviewsUseCaseProvider,
      Provider<GetUserExcerptOfBook> getExcerptsUseCaseProvider,
      Provider<RequestReviewOfBookUseCase> requestReviewsUseCaseProvider,
      Provider<RequestBookExcerptListUseCase> requestExcerptUseCaseProvider,
      Provider<RequestResetParseBookUseCase> resetParseBookUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetRelevantSubjectListUseCase> getRelevantSubjectUseCaseProvider,
      Provider<RequestRelevantSubjectListUseCase> requestRelevantSubjectUseCaseProvider,
      Provider<GetReadingTimeListUseCase> getReadingTimeListUseCaseProvider,
      Provider<RequestReadingTimeListUseCase> requestReadingTimeListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiBookDetailMapperProvider = uiBookDetailMapperProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getBookUseCaseProvider = getBookUseCaseProvider;
    this.getAuthorOfBookUseCaseProvider = getAuthorOfBookUseCaseProvider;
    this.requestBookUseCaseProvider = requestBookUseCaseProvider;
    this.getBookMarkUseCaseProvider = getBookMarkUseCaseProvider;
    this.getReviewsUseCaseProvider = getReviewsUseCaseProvider;
    this.getExcerptsUseCaseProvider = getExcerptsUseCaseProvider;
    this.requestReviewsUseCaseProvider = requestReviewsUseCaseProvider;
    this.requestExcerptUseCaseProvider = requestExcerptUseCaseProvider;
    this.resetParseBookUseCaseProvider = resetParseBookUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
    this.getRelevantSubjectUseCaseProvider = getRelevantSubjectUseCaseProvider;
    this.requestRelevantSubjectUseCaseProvider = requestRelevantSubjectUseCaseProvider;
    this.getReadingTimeListUseCaseProvider = getReadingTimeListUseCaseProvider;
    this.requestReadingTimeListUseCaseProvider = requestReadingTimeListUseCaseProvider;
    // Adding or removing a constructor dependency means changing the fields, this constructor,
    // create(), get() and newInstance together, keeping the same position in each.
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * For one call, each of the eighteen providers is invoked once: seventeen inside the newInstance
   * argument list and one for the injector step. newInstance uses new, so every call returns a
   * separate view model.
   */
  @Override
  public BookDetailViewModel get() {
    // Java evaluates these arguments left to right, so the dispatcher provider is asked first and
    // the reading time request provider last. A provider that throws stops the build before any
    // view model exists. The order follows the view model constructor, and all seventeen
    // parameters have distinct types.
    BookDetailViewModel instance = newInstance(ioDispatcherProvider.get(), uiBookDetailMapperProvider.get(), getCurrentUserProvider.get(), getBookUseCaseProvider.get(), getAuthorOfBookUseCaseProvider.get(), requestBookUseCaseProvider.get(), getBookMarkUseCaseProvider.get(), getReviewsUseCaseProvider.get(), getExcerptsUseCaseProvider.get(), requestReviewsUseCaseProvider.get(), requestExcerptUseCaseProvider.get(), resetParseBookUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get(), getRelevantSubjectUseCaseProvider.get(), requestRelevantSubjectUseCaseProvider.get(), getReadingTimeListUseCaseProvider.get(), requestReadingTimeListUseCaseProvider.get());
    // This runs only after the constructor has returned, so the constructor and initializers
    // cannot see this use case. If this provider throws, the new instance is dropped and never
    // returned.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * This takes the same eighteen providers in the same order as the constructor. It caches
   * nothing, so each call yields a separate factory.
   */
  public static BookDetailViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookDetailMapper> uiBookDetailMapperProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<GetAuthorOfBookUseCase> getAuthorOfBookUseCaseProvider,
      Provider<RequestBookUseCase> requestBookUseCaseProvider,
      Provider<GetBookMarkUseCase> getBookMarkUseCaseProvider,
      Provider<GetUserReviewsOfBook> getReviewsUseCaseProvider,
      Provider<GetUserExcerptOfBook> getExcerptsUseCaseProvider,
      Provider<RequestReviewOfBookUseCase> requestReviewsUseCaseProvider,
      Provider<RequestBookExcerptListUseCase> requestExcerptUseCaseProvider,
      Provider<RequestResetParseBookUseCase> resetParseBookUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetRelevantSubjectListUseCase> getRelevantSubjectUseCaseProvider,
      Provider<RequestRelevantSubjectListUseCase> requestRelevantSubjectUseCaseProvider,
      Provider<GetReadingTimeListUseCase> getReadingTimeListUseCaseProvider,
      Provider<RequestReadingTimeListUseCase> requestReadingTimeListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookDetailViewModel_Factory(ioDispatcherProvider, uiBookDetailMapperProvider, getCurrentUserProvider, getBookUseCaseProvider, getAuthorOfBookUseCaseProvider, requestBookUseCaseProvider, getBookMarkUseCaseProvider, getReviewsUseCaseProvider, getExcerptsUseCaseProvider, requestReviewsUseCaseProvider, requestExcerptUseCaseProvider, resetParseBookUseCaseProvider, saveUserTimerConfigUseCaseProvider, getRelevantSubjectUseCaseProvider, requestRelevantSubjectUseCaseProvider, getReadingTimeListUseCaseProvider, requestReadingTimeListUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * This builds the view model from seventeen ready objects with a plain constructor call. It does
   * not supply the UI config use case; get() does that afterwards.
   */
  public static BookDetailViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UiBookDetailMapper uiBookDetailMapper, GetCurrentUserUseCase getCurrentUser,
      GetBookUseCase getBookUseCase, GetAuthorOfBookUseCase getAuthorOfBookUseCase,
      RequestBookUseCase requestBookUseCase, GetBookMarkUseCase getBookMarkUseCase,
      GetUserReviewsOfBook getReviewsUseCase, GetUserExcerptOfBook getExcerptsUseCase,
      RequestReviewOfBookUseCase requestReviewsUseCase,
      RequestBookExcerptListUseCase requestExcerptUseCase,
      RequestResetParseBookUseCase resetParseBookUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase,
      GetRelevantSubjectListUseCase getRelevantSubjectUseCase,
      RequestRelevantSubjectListUseCase requestRelevantSubjectUseCase,
      GetReadingTimeListUseCase getReadingTimeListUseCase,
      RequestReadingTimeListUseCase requestReadingTimeListUseCase) {
    // Arguments are forwarded untouched and in the declared order, so positions here, in get() and
    // in the view model constructor must stay aligned.
    return new BookDetailViewModel(ioDispatcher, uiBookDetailMapper, getCurrentUser, getBookUseCase, getAuthorOfBookUseCase, requestBookUseCase, getBookMarkUseCase, getReviewsUseCase, getExcerptsUseCase, requestReviewsUseCase, requestExcerptUseCase, resetParseBookUseCase, saveUserTimerConfigUseCase, getRelevantSubjectUseCase, requestRelevantSubjectUseCase, getReadingTimeListUseCase, requestReadingTimeListUseCase);
  }
}
