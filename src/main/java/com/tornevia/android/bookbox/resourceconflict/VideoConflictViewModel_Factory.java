/*
 * Creates VideoConflictViewModel objects in two stages: the constructor takes an IO
 * CoroutineDispatcher, a GetUserDataUseCase and a FollowConflictVideoUseCase, then
 * BaseViewModel_MembersInjector sets the GetUiConfigDataUseCase. The four providers are stored
 * once and queried again on every get, and newInstance performs the constructor stage alone.
 */
package com.tornevia.android.bookbox.resourceconflict;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.resourceconflict.usecases.FollowConflictVideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoConflictViewModel_Factory implements Factory<VideoConflictViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<FollowConflictVideoUseCase> requestFollowUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoConflictViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<FollowConflictVideoUseCase> requestFollowUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.requestFollowUseCaseProvider = requestFollowUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoConflictViewModel get() {
    // Arguments reach the constructor in the order dispatcher, user data, follow use case.
    // Swapping the two use-case providers would fail type checking, since their types differ.
    VideoConflictViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), requestFollowUseCaseProvider.get());
    // The UI config use case is set only after construction, so a caller of newInstance alone gets
    // an object without it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideoConflictViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<FollowConflictVideoUseCase> requestFollowUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoConflictViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, requestFollowUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructor stage only; VideoConflictViewModel_MembersInjector supplies the UI config use case
   * it leaves unset.
   */
  public static VideoConflictViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase,
      FollowConflictVideoUseCase requestFollowUseCase) {
    return new VideoConflictViewModel(ioDispatcher, getUserDataUseCase, requestFollowUseCase);
  }
}
