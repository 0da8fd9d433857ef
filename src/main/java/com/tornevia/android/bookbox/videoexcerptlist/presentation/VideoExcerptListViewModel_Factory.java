/*
 * Dagger factory for VideoExcerptListViewModel, holding five providers: the dispatchers, fetching
 * a user's excerpts of a video, requesting them, deleting an excerpt, and a UI mapper. create()
 * stores the providers without resolving them. get() resolves all five and passes them through
 * newInstance into the constructor, so each call yields a separate ViewModel.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoExcerpt;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videoexcerptlist.usecases.RequestUserExcerptsOfVideo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoExcerptListViewModel_Factory implements Factory<VideoExcerptListViewModel> {
  /**
   * Unlike the video editor factory, the dispatchers provider comes first here, because it mirrors
   * this ViewModel's constructor order.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetUserExcerptOfVideo> getExcerptsProvider;

  private final Provider<RequestUserExcerptsOfVideo> requestExcerptsProvider;

  private final Provider<DeleteVideoExcerpt> deleteExcerptProvider;

  private final Provider<UiVideoExcerptMapper> uiMapperProvider;

  public VideoExcerptListViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestUserExcerptsOfVideo> requestExcerptsProvider,
      Provider<DeleteVideoExcerpt> deleteExcerptProvider,
      Provider<UiVideoExcerptMapper> uiMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getExcerptsProvider = getExcerptsProvider;
    this.requestExcerptsProvider = requestExcerptsProvider;
    this.deleteExcerptProvider = deleteExcerptProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public VideoExcerptListViewModel get() {
    // All five providers are resolved on each call, in constructor order. If one throws while
    // building its value, no ViewModel is returned.
    return newInstance(dispatchersProvider.get(), getExcerptsProvider.get(), requestExcerptsProvider.get(), deleteExcerptProvider.get(), uiMapperProvider.get());
  }

  public static VideoExcerptListViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestUserExcerptsOfVideo> requestExcerptsProvider,
      Provider<DeleteVideoExcerpt> deleteExcerptProvider,
      Provider<UiVideoExcerptMapper> uiMapperProvider) {
    return new VideoExcerptListViewModel_Factory(dispatchersProvider, getExcerptsProvider, requestExcerptsProvider, deleteExcerptProvider, uiMapperProvider);
  }

  public static VideoExcerptListViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetUserExcerptOfVideo getExcerpts, RequestUserExcerptsOfVideo requestExcerpts,
      DeleteVideoExcerpt deleteExcerpt, UiVideoExcerptMapper uiMapper) {
    // The parameters are passed through unchanged and in the same order as the
    // VideoExcerptListViewModel constructor. A change to that constructor needs matching edits to
    // the fields, the factory constructor, create() and get().
    return new VideoExcerptListViewModel(dispatchersProvider, getExcerpts, requestExcerpts, deleteExcerpt, uiMapper);
  }
}
