/*
 * Assembles VideolistAddVideosViewModel for Dagger from five providers: an IO CoroutineDispatcher,
 * AddVideosUseCase, RequestSearchVideosUseCase, UiVideoMapper and GetUiConfigDataUseCase. The
 * first four feed the constructor through newInstance(). The config use case is not a constructor
 * argument and is handed over afterward through BaseViewModel_MembersInjector. create() only
 * stores the providers, so nothing is resolved until get() runs.
 */
package com.tornevia.android.bookbox.videolistaddvideos;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchVideosUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.videolistaddvideos.usecases.AddVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideolistAddVideosViewModel_Factory implements Factory<VideolistAddVideosViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AddVideosUseCase> addVideosUseCaseProvider;

  private final Provider<RequestSearchVideosUseCase> requestVideosUseCaseProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistAddVideosViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AddVideosUseCase> addVideosUseCaseProvider,
      Provider<RequestSearchVideosUseCase> requestVideosUseCaseProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.addVideosUseCaseProvider = addVideosUseCaseProvider;
    this.requestVideosUseCaseProvider = requestVideosUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideolistAddVideosViewModel get() {
    // Every call to get() queries each provider again, in field order, so each view model built
    // here receives whatever those providers return at that moment.
    VideolistAddVideosViewModel instance = newInstance(ioDispatcherProvider.get(), addVideosUseCaseProvider.get(), requestVideosUseCaseProvider.get(), uiMapperProvider.get());
    // This step must come after construction because it needs the finished instance. Skipping it
    // leaves the view model without the config use case, since newInstance() alone never passes
    // one in.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideolistAddVideosViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AddVideosUseCase> addVideosUseCaseProvider,
      Provider<RequestSearchVideosUseCase> requestVideosUseCaseProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistAddVideosViewModel_Factory(ioDispatcherProvider, addVideosUseCaseProvider, requestVideosUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * This is a direct construction path with no member injection. A view model returned here has
   * not received GetUiConfigDataUseCase, and the caller must supply it if it is needed.
   */
  public static VideolistAddVideosViewModel newInstance(CoroutineDispatcher ioDispatcher,
      AddVideosUseCase addVideosUseCase, RequestSearchVideosUseCase requestVideosUseCase,
      UiVideoMapper uiMapper) {
    return new VideolistAddVideosViewModel(ioDispatcher, addVideosUseCase, requestVideosUseCase, uiMapper);
  }
}
