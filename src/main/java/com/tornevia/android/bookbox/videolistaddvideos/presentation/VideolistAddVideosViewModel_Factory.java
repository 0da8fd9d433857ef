/*
 * Builds VideolistAddVideosViewModel instances for Dagger. The factory keeps one Provider per
 * constructor dependency, and create() only stores them, so no dependency is resolved until get()
 * runs. Each get() asks every provider for a value and passes the four results, in constructor
 * order, to newInstance, which calls the constructor directly.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.search.usecases.RequestSearchUserFollowedVideos;
import com.tornevia.android.bookbox.videolistaddvideos.usecases.AddVideos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideolistAddVideosViewModel_Factory implements Factory<VideolistAddVideosViewModel> {
  private final Provider<AddVideos> addVideosProvider;

  private final Provider<RequestSearchUserFollowedVideos> requestVideosProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  public VideolistAddVideosViewModel_Factory(Provider<AddVideos> addVideosProvider,
      Provider<RequestSearchUserFollowedVideos> requestVideosProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideoMapper> uiMapperProvider) {
    this.addVideosProvider = addVideosProvider;
    this.requestVideosProvider = requestVideosProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public VideolistAddVideosViewModel get() {
    // Each call resolves all four providers again and returns a new ViewModel, because this
    // factory caches nothing.
    return newInstance(addVideosProvider.get(), requestVideosProvider.get(), dispatchersProvider.get(), uiMapperProvider.get());
  }

  public static VideolistAddVideosViewModel_Factory create(
      Provider<AddVideos> addVideosProvider,
      Provider<RequestSearchUserFollowedVideos> requestVideosProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideoMapper> uiMapperProvider) {
    return new VideolistAddVideosViewModel_Factory(addVideosProvider, requestVideosProvider, dispatchersProvider, uiMapperProvider);
  }

  /**
   * This method is static so generated code can build the ViewModel from already resolved values
   * without holding a factory instance.
   */
  public static VideolistAddVideosViewModel newInstance(AddVideos addVideos,
      RequestSearchUserFollowedVideos requestVideos, DispatchersProvider dispatchersProvider,
      UiVideoMapper uiMapper) {
    return new VideolistAddVideosViewModel(addVideos, requestVideos, dispatchersProvider, uiMapper);
  }
}
