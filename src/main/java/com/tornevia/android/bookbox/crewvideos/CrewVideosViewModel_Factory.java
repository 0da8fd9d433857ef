/*
 * Supplies CrewVideosViewModel instances to Dagger. get() takes one value from each of six
 * providers in constructor order: the IO dispatcher, the crew detail request use case, the follow
 * use case, the video list get and request use cases, and a video mapper. It then injects
 * GetUiConfigDataUseCase into the inherited member through BaseViewModel_MembersInjector. Every
 * call reads the providers again, so each get() returns a new view model.
 */
package com.tornevia.android.bookbox.crewvideos;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.FollowVideoCrewUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoCrewDetailUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.crewvideos.usecases.GetVideoListOfCrewUseCase;
import com.tornevia.android.bookbox.crewvideos.usecases.RequestVideoListOfCrewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CrewVideosViewModel_Factory implements Factory<CrewVideosViewModel> {
  /**
   * The view model is handed this dispatcher, and the binding behind the provider decides which
   * dispatcher it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestVideoCrewDetailUseCase> requestCrewUseCaseProvider;

  private final Provider<FollowVideoCrewUseCase> followVideoCrewUseCaseProvider;

  /**
   * Two video list use cases come next, one named for getting and one for requesting, and both go
   * to the constructor in this order.
   */
  private final Provider<GetVideoListOfCrewUseCase> getVideosUseCaseProvider;

  private final Provider<RequestVideoListOfCrewUseCase> requestVideosUseCaseProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  /**
   * Kept apart from the six constructor providers because its value goes into an inherited member
   * after construction.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public CrewVideosViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoCrewDetailUseCase> requestCrewUseCaseProvider,
      Provider<FollowVideoCrewUseCase> followVideoCrewUseCaseProvider,
      Provider<GetVideoListOfCrewUseCase> getVideosUseCaseProvider,
      Provider<RequestVideoListOfCrewUseCase> requestVideosUseCaseProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestCrewUseCaseProvider = requestCrewUseCaseProvider;
    this.followVideoCrewUseCaseProvider = followVideoCrewUseCaseProvider;
    this.getVideosUseCaseProvider = getVideosUseCaseProvider;
    this.requestVideosUseCaseProvider = requestVideosUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public CrewVideosViewModel get() {
    // The argument order follows the CrewVideosViewModel constructor. A new constructor parameter
    // needs a matching field, constructor argument and create() argument here.
    CrewVideosViewModel newInstance = newInstance(ioDispatcherProvider.get(), requestCrewUseCaseProvider.get(), followVideoCrewUseCaseProvider.get(), getVideosUseCaseProvider.get(), requestVideosUseCaseProvider.get(), uiMapperProvider.get());
    // This runs only after construction, so the config use case is not yet set while the
    // CrewVideosViewModel constructor runs.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(newInstance, getUiConfigDataUseCaseProvider.get());
    return newInstance;
  }

  public static CrewVideosViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoCrewDetailUseCase> requestCrewUseCaseProvider,
      Provider<FollowVideoCrewUseCase> followVideoCrewUseCaseProvider,
      Provider<GetVideoListOfCrewUseCase> getVideosUseCaseProvider,
      Provider<RequestVideoListOfCrewUseCase> requestVideosUseCaseProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    // Static entry point that passes its providers unchanged to the constructor, in the same
    // order.
    return new CrewVideosViewModel_Factory(ioDispatcherProvider, requestCrewUseCaseProvider, followVideoCrewUseCaseProvider, getVideosUseCaseProvider, requestVideosUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model without member injection, so a caller using this directly gets one whose
   * config use case is not set.
   */
  public static CrewVideosViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestVideoCrewDetailUseCase requestCrewUseCase,
      FollowVideoCrewUseCase followVideoCrewUseCase, GetVideoListOfCrewUseCase getVideosUseCase,
      RequestVideoListOfCrewUseCase requestVideosUseCase, UiVideoMapper uiMapper) {
    return new CrewVideosViewModel(ioDispatcher, requestCrewUseCase, followVideoCrewUseCase, getVideosUseCase, requestVideosUseCase, uiMapper);
  }
}
