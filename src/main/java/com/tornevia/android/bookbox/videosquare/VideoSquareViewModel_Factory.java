/*
 * Supplies VideoSquareViewModel objects for Dagger in two steps. The constructor receives an I/O
 * coroutine dispatcher and the recommended video list use case, and the UI config use case is then
 * set through BaseViewModel_MembersInjector. Each get() reads all three providers and builds a new
 * view model.
 */
package com.tornevia.android.bookbox.videosquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.videosquare.usecases.RequestRecommendVideoListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoSquareViewModel_Factory implements Factory<VideoSquareViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestRecommendVideoListUseCase> requestVideoListUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoSquareViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRecommendVideoListUseCase> requestVideoListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestVideoListUseCaseProvider = requestVideoListUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoSquareViewModel get() {
    // The UI config use case is not a constructor argument, so code that runs inside the view
    // model's constructor cannot rely on it yet.
    VideoSquareViewModel instance = newInstance(ioDispatcherProvider.get(), requestVideoListUseCaseProvider.get());
    // This must run before the instance is returned; otherwise callers would receive a view model
    // whose UI config use case was never set.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideoSquareViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRecommendVideoListUseCase> requestVideoListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoSquareViewModel_Factory(ioDispatcherProvider, requestVideoListUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * This method takes only the two constructor dependencies, so callers that use it directly must
   * set the UI config use case themselves.
   */
  public static VideoSquareViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestRecommendVideoListUseCase requestVideoListUseCase) {
    return new VideoSquareViewModel(ioDispatcher, requestVideoListUseCase);
  }
}
