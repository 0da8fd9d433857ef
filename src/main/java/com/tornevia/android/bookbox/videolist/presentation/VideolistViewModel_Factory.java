/*
 * Builds VideolistViewModel instances for Dagger from one Provider per constructor dependency:
 * five videolist use cases, the follow-video request, a dispatchers provider and a UI video
 * mapper. create wraps the providers in a factory. get resolves every provider at call time and
 * passes the values to newInstance, which calls the constructor directly, so code that already
 * holds the dependencies can skip the providers.
 */
package com.tornevia.android.bookbox.videolist.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videolist.usecases.DeleteVideolist;
import com.tornevia.android.bookbox.videolist.usecases.DeleteVideos;
import com.tornevia.android.bookbox.videolist.usecases.GetVideos;
import com.tornevia.android.bookbox.videolist.usecases.RequestVideolist;
import com.tornevia.android.bookbox.videolist.usecases.RequestVideos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideolistViewModel_Factory implements Factory<VideolistViewModel> {
  /**
   * The providers are stored unresolved, and nothing is looked up until get runs, so building the
   * factory creates no use case.
   */
  private final Provider<RequestVideolist> requestVideolistProvider;

  private final Provider<GetVideos> getVideosProvider;

  private final Provider<RequestVideos> requestVideosProvider;

  private final Provider<DeleteVideolist> deleteVideolistProvider;

  private final Provider<DeleteVideos> deleteVideosProvider;

  private final Provider<RequestFollowVideo> requestFollowVideoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiVideoMapper> uiVideoMapperProvider;

  /**
   * Only stores references. The parameter order here, in create and in newInstance follows the
   * VideolistViewModel constructor, so a new dependency must go in the same position in all three.
   */
  public VideolistViewModel_Factory(Provider<RequestVideolist> requestVideolistProvider,
      Provider<GetVideos> getVideosProvider, Provider<RequestVideos> requestVideosProvider,
      Provider<DeleteVideolist> deleteVideolistProvider,
      Provider<DeleteVideos> deleteVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideoMapper> uiVideoMapperProvider) {
    this.requestVideolistProvider = requestVideolistProvider;
    this.getVideosProvider = getVideosProvider;
    this.requestVideosProvider = requestVideosProvider;
    this.deleteVideolistProvider = deleteVideolistProvider;
    this.deleteVideosProvider = deleteVideosProvider;
    this.requestFollowVideoProvider = requestFollowVideoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiVideoMapperProvider = uiVideoMapperProvider;
  }

  @Override
  public VideolistViewModel get() {
    // Each call asks every provider again and builds a separate view model. Whether the
    // dependencies themselves are shared depends on how their providers are scoped.
    return newInstance(requestVideolistProvider.get(), getVideosProvider.get(), requestVideosProvider.get(), deleteVideolistProvider.get(), deleteVideosProvider.get(), requestFollowVideoProvider.get(), dispatchersProvider.get(), uiVideoMapperProvider.get());
  }

  /**
   * Only forwards to the constructor and does no caching, so two calls give two factories.
   */
  public static VideolistViewModel_Factory create(
      Provider<RequestVideolist> requestVideolistProvider, Provider<GetVideos> getVideosProvider,
      Provider<RequestVideos> requestVideosProvider,
      Provider<DeleteVideolist> deleteVideolistProvider,
      Provider<DeleteVideos> deleteVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideoMapper> uiVideoMapperProvider) {
    return new VideolistViewModel_Factory(requestVideolistProvider, getVideosProvider, requestVideosProvider, deleteVideolistProvider, deleteVideosProvider, requestFollowVideoProvider, dispatchersProvider, uiVideoMapperProvider);
  }

  /**
   * get routes through here, so both paths construct the view model the same way.
   */
  public static VideolistViewModel newInstance(RequestVideolist requestVideolist, GetVideos getVideos,
      RequestVideos requestVideos, DeleteVideolist deleteVideolist, DeleteVideos deleteVideos,
      RequestFollowVideo requestFollowVideo, DispatchersProvider dispatchersProvider,
      UiVideoMapper uiVideoMapper) {
    return new VideolistViewModel(requestVideolist, getVideos, requestVideos, deleteVideolist, deleteVideos, requestFollowVideo, dispatchersProvider, uiVideoMapper);
  }
}
