/*
 * Creates VideoMarkViewModel instances for Dagger. The constructor and create only store eight
 * providers. Each get call pulls one value from every provider and passes seven of them to the
 * view model constructor through newInstance. It then sets the eighth, a GetUiConfigDataUseCase,
 * on the new object through BaseViewModel_MembersInjector. Provider scoping decides whether two
 * view models share any of these objects.
 */
package com.tornevia.android.bookbox.videomark;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RemoveRecentVideoTagUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoMarkUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoMarkUseCase;
import com.tornevia.android.bookbox.videomark.usecases.GetMarkAndTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoMarkViewModel_Factory implements Factory<VideoMarkViewModel> {
  /**
   * Source of the GetUserDataUseCase, the first constructor argument.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * The only provider whose type is not a use case; its value goes second to the constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RemoveRecentVideoTagUseCase> removeRecentTagUseCaseProvider;

  private final Provider<UpdateVideoMarkUseCase> updateMarkUseCaseProvider;

  private final Provider<GetMarkAndTagsUseCase> getMarkAndTagsUseCaseProvider;

  private final Provider<RequestVideoMarkUseCase> requestVideoMarkUseCaseProvider;

  private final Provider<RequestFollowVideoUseCase> requestFollowUseCaseProvider;

  /**
   * Kept apart from the other seven: its value never reaches the constructor and is applied only
   * after construction in get.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoMarkViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoveRecentVideoTagUseCase> removeRecentTagUseCaseProvider,
      Provider<UpdateVideoMarkUseCase> updateMarkUseCaseProvider,
      Provider<GetMarkAndTagsUseCase> getMarkAndTagsUseCaseProvider,
      Provider<RequestVideoMarkUseCase> requestVideoMarkUseCaseProvider,
      Provider<RequestFollowVideoUseCase> requestFollowUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.removeRecentTagUseCaseProvider = removeRecentTagUseCaseProvider;
    this.updateMarkUseCaseProvider = updateMarkUseCaseProvider;
    this.getMarkAndTagsUseCaseProvider = getMarkAndTagsUseCaseProvider;
    this.requestVideoMarkUseCaseProvider = requestVideoMarkUseCaseProvider;
    this.requestFollowUseCaseProvider = requestFollowUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoMarkViewModel get() {
    // Arguments follow the constructor's parameter order, and Java evaluates them left to right,
    // so the seven provider get calls and any side effects they have happen in that order.
    VideoMarkViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), removeRecentTagUseCaseProvider.get(), updateMarkUseCaseProvider.get(), getMarkAndTagsUseCaseProvider.get(), requestVideoMarkUseCaseProvider.get(), requestFollowUseCaseProvider.get());
    // Runs after newInstance returns, so the config use case is not available inside the
    // VideoMarkViewModel constructor.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; the eight providers are stored in the same
   * order they are given.
   */
  public static VideoMarkViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoveRecentVideoTagUseCase> removeRecentTagUseCaseProvider,
      Provider<UpdateVideoMarkUseCase> updateMarkUseCaseProvider,
      Provider<GetMarkAndTagsUseCase> getMarkAndTagsUseCaseProvider,
      Provider<RequestVideoMarkUseCase> requestVideoMarkUseCaseProvider,
      Provider<RequestFollowVideoUseCase> requestFollowUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoMarkViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, removeRecentTagUseCaseProvider, updateMarkUseCaseProvider, getMarkAndTagsUseCaseProvider, requestVideoMarkUseCaseProvider, requestFollowUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values and skips the config use case injection
   * that get performs afterwards, so calling it alone yields an object without that member set.
   */
  public static VideoMarkViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CoroutineDispatcher ioDispatcher, RemoveRecentVideoTagUseCase removeRecentTagUseCase,
      UpdateVideoMarkUseCase updateMarkUseCase, GetMarkAndTagsUseCase getMarkAndTagsUseCase,
      RequestVideoMarkUseCase requestVideoMarkUseCase,
      RequestFollowVideoUseCase requestFollowUseCase) {
    return new VideoMarkViewModel(getUserDataUseCase, ioDispatcher, removeRecentTagUseCase, updateMarkUseCase, getMarkAndTagsUseCase, requestVideoMarkUseCase, requestFollowUseCase);
  }
}
