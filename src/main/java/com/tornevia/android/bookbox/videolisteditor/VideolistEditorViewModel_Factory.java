/*
 * Assembles VideolistEditorViewModel for Dagger. Three providers, for an IO CoroutineDispatcher,
 * RequestUpdateVideolistUseCase and RequestCreateVideolistUseCase, feed the constructor through
 * newInstance(). A fourth, for GetUiConfigDataUseCase, is applied after construction through
 * BaseViewModel_MembersInjector. create() just captures the providers, and all resolution happens
 * inside get().
 */
package com.tornevia.android.bookbox.videolisteditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestCreateVideolistUseCase;
import com.tornevia.android.bookbox.videolisteditor.usecases.RequestUpdateVideolistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideolistEditorViewModel_Factory implements Factory<VideolistEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUpdateVideolistUseCase> updateUseCaseProvider;

  private final Provider<RequestCreateVideolistUseCase> createUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUpdateVideolistUseCase> updateUseCaseProvider,
      Provider<RequestCreateVideolistUseCase> createUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.createUseCaseProvider = createUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideolistEditorViewModel get() {
    // Each provider is resolved again on every call. The update use case comes before the create
    // use case, matching the parameter order of newInstance() and the constructor.
    VideolistEditorViewModel instance = newInstance(ioDispatcherProvider.get(), updateUseCaseProvider.get(), createUseCaseProvider.get());
    // This runs only after the instance exists because it needs that object. newInstance() alone
    // never passes the config use case in.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideolistEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUpdateVideolistUseCase> updateUseCaseProvider,
      Provider<RequestCreateVideolistUseCase> createUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistEditorViewModel_Factory(ioDispatcherProvider, updateUseCaseProvider, createUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * This static path skips member injection. A view model built here has not received
   * GetUiConfigDataUseCase, and the caller must inject it, for example with
   * VideolistEditorViewModel_MembersInjector.
   */
  public static VideolistEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUpdateVideolistUseCase updateUseCase, RequestCreateVideolistUseCase createUseCase) {
    return new VideolistEditorViewModel(ioDispatcher, updateUseCase, createUseCase);
  }
}
