/*
 * Creates VideoExcerptSquareViewModel objects for Dagger in two steps. First the constructor
 * receives an IO CoroutineDispatcher, a RequestVideoExcerptSquareUseCase and a
 * GetVideoExcerptSquareUseCase. Then a GetUiConfigDataUseCase is set through
 * BaseViewModel_MembersInjector. Each get pulls values from all four providers and returns a new
 * view model. create only wraps the providers, and newInstance covers only the constructor step.
 */
package com.tornevia.android.bookbox.videoexcerptsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.videoexcerptsquare.usecase.GetVideoExcerptSquareUseCase;
import com.tornevia.android.bookbox.videoexcerptsquare.usecase.RequestVideoExcerptSquareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoExcerptSquareViewModel_Factory implements Factory<VideoExcerptSquareViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestVideoExcerptSquareUseCase> requestSquareUseCaseProvider;

  private final Provider<GetVideoExcerptSquareUseCase> getSquareUseCaseProvider;

  /**
   * This provider is kept apart from the other three because its value is not a constructor
   * argument. It is set afterwards through BaseViewModel_MembersInjector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoExcerptSquareViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoExcerptSquareUseCase> requestSquareUseCaseProvider,
      Provider<GetVideoExcerptSquareUseCase> getSquareUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSquareUseCaseProvider = requestSquareUseCaseProvider;
    this.getSquareUseCaseProvider = getSquareUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoExcerptSquareViewModel get() {
    // The constructor must run first so that the instance exists before the next line sets its
    // GetUiConfigDataUseCase. The request use case comes before the get use case, matching the
    // constructor.
    VideoExcerptSquareViewModel instance = newInstance(ioDispatcherProvider.get(), requestSquareUseCaseProvider.get(), getSquareUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideoExcerptSquareViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoExcerptSquareUseCase> requestSquareUseCaseProvider,
      Provider<GetVideoExcerptSquareUseCase> getSquareUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoExcerptSquareViewModel_Factory(ioDispatcherProvider, requestSquareUseCaseProvider, getSquareUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * A view model made only through newInstance has no GetUiConfigDataUseCase set yet. Its caller
   * must inject that use case afterwards, as get does.
   */
  public static VideoExcerptSquareViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestVideoExcerptSquareUseCase requestSquareUseCase,
      GetVideoExcerptSquareUseCase getSquareUseCase) {
    return new VideoExcerptSquareViewModel(ioDispatcher, requestSquareUseCase, getSquareUseCase);
  }
}
