/*
 * Builds VideolistSwitcherViewModel instances for Dagger. get constructs the view model through
 * newInstance from the IO dispatcher, the switcher request use case and the add/remove videos use
 * case. It then sets the UI config use case on the result through BaseViewModel_MembersInjector.
 * That field is therefore filled only after the constructor returns. Each provider stays
 * unresolved until get is called, and each call yields a new view model.
 */
package com.tornevia.android.bookbox.collectionswitcher;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideolistSwitcherUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.VideolistAddRemoveVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideolistSwitcherViewModel_Factory implements Factory<VideolistSwitcherViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestVideolistSwitcherUseCase> requestSwitcherUseCaseProvider;

  private final Provider<VideolistAddRemoveVideosUseCase> addRemoveUseCaseProvider;

  /**
   * Used only for the post-construction injection in get, never as a constructor argument.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistSwitcherViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideolistSwitcherUseCase> requestSwitcherUseCaseProvider,
      Provider<VideolistAddRemoveVideosUseCase> addRemoveUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSwitcherUseCaseProvider = requestSwitcherUseCaseProvider;
    this.addRemoveUseCaseProvider = addRemoveUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideolistSwitcherViewModel get() {
    VideolistSwitcherViewModel instance = newInstance(ioDispatcherProvider.get(), requestSwitcherUseCaseProvider.get(), addRemoveUseCaseProvider.get());
    // Order matters because the instance must exist first. Code that calls newInstance on its own
    // gets no UI config use case and must supply it separately.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideolistSwitcherViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideolistSwitcherUseCase> requestSwitcherUseCaseProvider,
      Provider<VideolistAddRemoveVideosUseCase> addRemoveUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistSwitcherViewModel_Factory(ioDispatcherProvider, requestSwitcherUseCaseProvider, addRemoveUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Mirrors the view model constructor's three parameters in order, leaving out the use case that
   * is injected as a member.
   */
  public static VideolistSwitcherViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestVideolistSwitcherUseCase requestSwitcherUseCase,
      VideolistAddRemoveVideosUseCase addRemoveUseCase) {
    return new VideolistSwitcherViewModel(ioDispatcher, requestSwitcherUseCase, addRemoveUseCase);
  }
}
