/*
 * Builds VideoExcerptListViewModel in two stages. The constructor receives an I/O coroutine
 * dispatcher, the GetUserExcerptOfVideo, RequestUserExcerptsOfVideo and DeleteVideoExcerpt use
 * cases, and a UiVideoExcerptMapper. GetUiConfigDataUseCase is then set afterwards through
 * BaseViewModel_MembersInjector. All six providers are stored at construction and queried again on
 * each get(), so each call produces a separate view model.
 */
package com.tornevia.android.bookbox.videoexcerptlist;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoExcerpt;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper;
import com.tornevia.android.bookbox.videoexcerptlist.usecases.RequestUserExcerptsOfVideo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoExcerptListViewModel_Factory implements Factory<VideoExcerptListViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserExcerptOfVideo> getExcerptsProvider;

  private final Provider<RequestUserExcerptsOfVideo> requestExcerptsProvider;

  private final Provider<DeleteVideoExcerpt> deleteExcerptProvider;

  private final Provider<UiVideoExcerptMapper> uiMapperProvider;

  /**
   * Kept apart from the other five because it is not a constructor argument; get() applies it only
   * once the object exists.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoExcerptListViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestUserExcerptsOfVideo> requestExcerptsProvider,
      Provider<DeleteVideoExcerpt> deleteExcerptProvider,
      Provider<UiVideoExcerptMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getExcerptsProvider = getExcerptsProvider;
    this.requestExcerptsProvider = requestExcerptsProvider;
    this.deleteExcerptProvider = deleteExcerptProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoExcerptListViewModel get() {
    // Provider order here must match the newInstance parameters: dispatcher, get, request, delete,
    // then mapper.
    VideoExcerptListViewModel instance = newInstance(ioDispatcherProvider.get(), getExcerptsProvider.get(), requestExcerptsProvider.get(), deleteExcerptProvider.get(), uiMapperProvider.get());
    // Runs after construction because the member can only be set on an existing instance. A caller
    // that uses newInstance alone skips this step and must apply
    // VideoExcerptListViewModel_MembersInjector itself.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers and forwards them to the constructor in the
   * same order, including the one used only for member injection.
   */
  public static VideoExcerptListViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestUserExcerptsOfVideo> requestExcerptsProvider,
      Provider<DeleteVideoExcerpt> deleteExcerptProvider,
      Provider<UiVideoExcerptMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoExcerptListViewModel_Factory(ioDispatcherProvider, getExcerptsProvider, requestExcerptsProvider, deleteExcerptProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  public static VideoExcerptListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserExcerptOfVideo getExcerpts, RequestUserExcerptsOfVideo requestExcerpts,
      DeleteVideoExcerpt deleteExcerpt, UiVideoExcerptMapper uiMapper) {
    return new VideoExcerptListViewModel(ioDispatcher, getExcerpts, requestExcerpts, deleteExcerpt, uiMapper);
  }
}
