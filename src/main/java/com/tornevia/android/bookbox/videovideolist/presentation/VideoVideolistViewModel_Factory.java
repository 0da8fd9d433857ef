/*
 * Builds VideoVideolistViewModel instances for Dagger from four providers: a dispatchers provider,
 * two videolist request use cases and a UI mapper. The providers are held unresolved and only
 * queried inside get(), which hands the resolved objects to the static newInstance, so
 * factory-based and direct construction share one code path. The static create method lets wiring
 * code obtain a factory without calling the constructor directly.
 */
package com.tornevia.android.bookbox.videovideolist.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideolistWithVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videovideolist.usecases.RequestUpdateVideolistOfVideo;
import com.tornevia.android.bookbox.videovideolist.usecases.RequestVideolistWithVideo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoVideolistViewModel_Factory implements Factory<VideoVideolistViewModel> {
  /**
   * Kept as providers rather than values so that nothing is built until a view model is actually
   * requested.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestVideolistWithVideo> requestVideolistWithVideoProvider;

  private final Provider<RequestUpdateVideolistOfVideo> requestUpdateVideolistOfVideoProvider;

  private final Provider<UiVideolistWithVideoMapper> uiVideolistWithVideoMapperProvider;

  public VideoVideolistViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideolistWithVideo> requestVideolistWithVideoProvider,
      Provider<RequestUpdateVideolistOfVideo> requestUpdateVideolistOfVideoProvider,
      Provider<UiVideolistWithVideoMapper> uiVideolistWithVideoMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestVideolistWithVideoProvider = requestVideolistWithVideoProvider;
    this.requestUpdateVideolistOfVideoProvider = requestUpdateVideolistOfVideoProvider;
    this.uiVideolistWithVideoMapperProvider = uiVideolistWithVideoMapperProvider;
  }

  /**
   * Resolves the providers in the constructor's argument order (dispatchers, videolist request,
   * update request, mapper) and returns a newly constructed view model on every call.
   */
  @Override
  public VideoVideolistViewModel get() {
    return newInstance(dispatchersProvider.get(), requestVideolistWithVideoProvider.get(), requestUpdateVideolistOfVideoProvider.get(), uiVideolistWithVideoMapperProvider.get());
  }

  public static VideoVideolistViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideolistWithVideo> requestVideolistWithVideoProvider,
      Provider<RequestUpdateVideolistOfVideo> requestUpdateVideolistOfVideoProvider,
      Provider<UiVideolistWithVideoMapper> uiVideolistWithVideoMapperProvider) {
    return new VideoVideolistViewModel_Factory(dispatchersProvider, requestVideolistWithVideoProvider, requestUpdateVideolistOfVideoProvider, uiVideolistWithVideoMapperProvider);
  }

  /**
   * Usable without a factory when the caller already holds all four resolved dependencies; the
   * argument order must match the view model constructor.
   */
  public static VideoVideolistViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestVideolistWithVideo requestVideolistWithVideo,
      RequestUpdateVideolistOfVideo requestUpdateVideolistOfVideo,
      UiVideolistWithVideoMapper uiVideolistWithVideoMapper) {
    return new VideoVideolistViewModel(dispatchersProvider, requestVideolistWithVideo, requestUpdateVideolistOfVideo, uiVideolistWithVideoMapper);
  }
}
