/*
 * Creates VideoExcerptPosterViewModel objects for Dagger in two steps. First the constructor
 * receives an IO CoroutineDispatcher, a GetVideoUseCase and a RequestVideoSimpleDetailUseCase.
 * Then a GetUiConfigDataUseCase is set through BaseViewModel_MembersInjector. Each get pulls
 * values from all four providers and returns a new view model. create only wraps the providers,
 * and newInstance covers only the constructor step.
 */
package com.tornevia.android.bookbox.videoexcerptposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoExcerptPosterViewModel_Factory implements Factory<VideoExcerptPosterViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetVideoUseCase> getVideoUseCaseProvider;

  private final Provider<RequestVideoSimpleDetailUseCase> requestVideoSimpleDetailUseCaseProvider;

  /**
   * This provider is kept apart from the other three because its value is not a constructor
   * argument. It is set afterwards through BaseViewModel_MembersInjector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoExcerptPosterViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<RequestVideoSimpleDetailUseCase> requestVideoSimpleDetailUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getVideoUseCaseProvider = getVideoUseCaseProvider;
    this.requestVideoSimpleDetailUseCaseProvider = requestVideoSimpleDetailUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoExcerptPosterViewModel get() {
    // The constructor must run first so that the instance exists before the next line sets its
    // GetUiConfigDataUseCase. The argument order must match the view model's constructor.
    VideoExcerptPosterViewModel instance = newInstance(ioDispatcherProvider.get(), getVideoUseCaseProvider.get(), requestVideoSimpleDetailUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideoExcerptPosterViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<RequestVideoSimpleDetailUseCase> requestVideoSimpleDetailUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoExcerptPosterViewModel_Factory(ioDispatcherProvider, getVideoUseCaseProvider, requestVideoSimpleDetailUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * A view model made only through newInstance has no GetUiConfigDataUseCase set yet. Its caller
   * must inject that use case afterwards, as get does.
   */
  public static VideoExcerptPosterViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetVideoUseCase getVideoUseCase, RequestVideoSimpleDetailUseCase requestVideoSimpleDetailUseCase) {
    return new VideoExcerptPosterViewModel(ioDispatcher, getVideoUseCase, requestVideoSimpleDetailUseCase);
  }
}
