/*
 * Produces BookHomeFilterViewModel instances for Dagger in two stages. First the constructor is
 * called with an I/O coroutine dispatcher and six use cases. Then GetUiConfigDataUseCase is set
 * through BaseViewModel_MembersInjector. The factory holds eight providers in the same order as
 * its constructor and create parameters: get reads seven of them for newInstance and the last one
 * for the member injection step. newInstance does not perform the member injection step, so a
 * caller that bypasses get must run it separately.
 */
package com.tornevia.android.bookbox.resourcefilter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserBookTagSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SetSearchHistoryAuthorUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SetSearchHistoryPublisherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookHomeFilterViewModel_Factory implements Factory<BookHomeFilterViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<GetAllGenreUseCase> getGenreUseCaseProvider;

  private final Provider<GetUserBookTagSquareUseCase> getTagSquareUseCaseProvider;

  private final Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider;

  private final Provider<SetSearchHistoryPublisherUseCase> setSearchHistoryPublisherUseCaseProvider;

  private final Provider<SetSearchHistoryAuthorUseCase> setSearchHistoryAuthorUseCaseProvider;

  /**
   * Unlike the other seven providers, this one is not a constructor argument. get uses it only
   * after the view model exists, to fill the member that BaseViewModel_MembersInjector sets.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved until get, so every dependency is looked up
   * once per view model built.
   */
  public BookHomeFilterViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<GetUserBookTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<SetSearchHistoryPublisherUseCase> setSearchHistoryPublisherUseCaseProvider,
      Provider<SetSearchHistoryAuthorUseCase> setSearchHistoryAuthorUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
    this.getTagSquareUseCaseProvider = getTagSquareUseCaseProvider;
    this.getUserSearchHistoryUseCaseProvider = getUserSearchHistoryUseCaseProvider;
    this.setSearchHistoryPublisherUseCaseProvider = setSearchHistoryPublisherUseCaseProvider;
    this.setSearchHistoryAuthorUseCaseProvider = setSearchHistoryAuthorUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookHomeFilterViewModel get() {
    // Each of the seven constructor providers is queried once, in parameter order. If any of them
    // throws, no view model is returned and the member injection below never runs.
    BookHomeFilterViewModel instance = newInstance(ioDispatcherProvider.get(), requestAllGenreUseCaseProvider.get(), getGenreUseCaseProvider.get(), getTagSquareUseCaseProvider.get(), getUserSearchHistoryUseCaseProvider.get(), setSearchHistoryPublisherUseCaseProvider.get(), setSearchHistoryAuthorUseCaseProvider.get());
    // Has to come after construction because the value goes into a member reached through
    // BaseViewModel_MembersInjector rather than through a constructor parameter. Without this
    // step, the returned view model would lack that injected use case.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static creator that forwards the eight providers unchanged to the constructor.
   */
  public static BookHomeFilterViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<GetUserBookTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<SetSearchHistoryPublisherUseCase> setSearchHistoryPublisherUseCaseProvider,
      Provider<SetSearchHistoryAuthorUseCase> setSearchHistoryAuthorUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookHomeFilterViewModel_Factory(ioDispatcherProvider, requestAllGenreUseCaseProvider, getGenreUseCaseProvider, getTagSquareUseCaseProvider, getUserSearchHistoryUseCaseProvider, setSearchHistoryPublisherUseCaseProvider, setSearchHistoryAuthorUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes exactly the seven constructor dependencies. GetUiConfigDataUseCase is absent because it
   * is injected into the finished object instead.
   */
  public static BookHomeFilterViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestAllGenreUseCase requestAllGenreUseCase, GetAllGenreUseCase getGenreUseCase,
      GetUserBookTagSquareUseCase getTagSquareUseCase,
      GetUserSearchHistoryUseCase getUserSearchHistoryUseCase,
      SetSearchHistoryPublisherUseCase setSearchHistoryPublisherUseCase,
      SetSearchHistoryAuthorUseCase setSearchHistoryAuthorUseCase) {
    return new BookHomeFilterViewModel(ioDispatcher, requestAllGenreUseCase, getGenreUseCase, getTagSquareUseCase, getUserSearchHistoryUseCase, setSearchHistoryPublisherUseCase, setSearchHistoryAuthorUseCase);
  }
}
