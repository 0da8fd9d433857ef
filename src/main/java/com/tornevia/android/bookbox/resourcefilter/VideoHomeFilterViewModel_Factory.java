/*
 * Produces VideoHomeFilterViewModel instances for Dagger. get builds the view model from an I/O
 * coroutine dispatcher and four use cases, then sets its GetUiConfigDataUseCase through
 * BaseViewModel_MembersInjector. Six providers are kept in constructor order: five feed
 * newInstance and one feeds the member step. Compared with the book filter factory, it uses
 * GetUserVideoTagSquareUseCase and has no search history setter use cases.
 */
package com.tornevia.android.bookbox.resourcefilter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserVideoTagSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoHomeFilterViewModel_Factory implements Factory<VideoHomeFilterViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<GetAllGenreUseCase> getGenreUseCaseProvider;

  /**
   * The only video-specific dependency. The genre and search history use case types are the same
   * ones the book filter factory uses.
   */
  private final Provider<GetUserVideoTagSquareUseCase> getTagSquareUseCaseProvider;

  private final Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider;

  /**
   * Not passed to the constructor. get uses it only after construction, for the member set through
   * BaseViewModel_MembersInjector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoHomeFilterViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<GetUserVideoTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
    this.getTagSquareUseCaseProvider = getTagSquareUseCaseProvider;
    this.getUserSearchHistoryUseCaseProvider = getUserSearchHistoryUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoHomeFilterViewModel get() {
    // Queries the five constructor providers once each, in parameter order. If any of them throws,
    // no instance is returned and no member injection happens.
    VideoHomeFilterViewModel instance = newInstance(ioDispatcherProvider.get(), requestAllGenreUseCaseProvider.get(), getGenreUseCaseProvider.get(), getTagSquareUseCaseProvider.get(), getUserSearchHistoryUseCaseProvider.get());
    // Must follow construction because this member is set on the finished object rather than
    // through the constructor.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideoHomeFilterViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<GetUserVideoTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoHomeFilterViewModel_Factory(ioDispatcherProvider, requestAllGenreUseCaseProvider, getGenreUseCaseProvider, getTagSquareUseCaseProvider, getUserSearchHistoryUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructs the view model without member injection. A caller using it directly must also run
   * VideoHomeFilterViewModel_MembersInjector or the equivalent step.
   */
  public static VideoHomeFilterViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestAllGenreUseCase requestAllGenreUseCase, GetAllGenreUseCase getGenreUseCase,
      GetUserVideoTagSquareUseCase getTagSquareUseCase,
      GetUserSearchHistoryUseCase getUserSearchHistoryUseCase) {
    return new VideoHomeFilterViewModel(ioDispatcher, requestAllGenreUseCase, getGenreUseCase, getTagSquareUseCase, getUserSearchHistoryUseCase);
  }
}
