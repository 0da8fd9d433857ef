/*
 * Supplies UserTagVideosViewModel instances to Dagger from five dependency providers. The
 * constructor, or create, stores the providers. get() asks each one for a value only when it is
 * called and forwards the five values to newInstance, which passes them unchanged to the view
 * model constructor. Since get() always ends in a constructor call, each call returns a new view
 * model rather than a cached one.
 */
package com.tornevia.android.bookbox.usertagvideos.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.usertagvideos.usecases.GetUserTagVideos;
import com.tornevia.android.bookbox.usertagvideos.usecases.RequestUserTagVideos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTagVideosViewModel_Factory implements Factory<UserTagVideosViewModel> {
  private final Provider<GetUserTagVideos> getTagVideosProvider;

  private final Provider<RequestUserTagVideos> requestTagVideosProvider;

  private final Provider<RequestFollowVideo> requestFollowVideoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiVideoMapper> uiVideoMapperProvider;

  public UserTagVideosViewModel_Factory(Provider<GetUserTagVideos> getTagVideosProvider,
      Provider<RequestUserTagVideos> requestTagVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideoMapper> uiVideoMapperProvider) {
    this.getTagVideosProvider = getTagVideosProvider;
    this.requestTagVideosProvider = requestTagVideosProvider;
    this.requestFollowVideoProvider = requestFollowVideoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiVideoMapperProvider = uiVideoMapperProvider;
  }

  @Override
  public UserTagVideosViewModel get() {
    // Providers are read left to right on each call, and if one throws, no view model is built.
    // The five parameter types are distinct, so a swapped argument fails to compile instead of
    // wiring the wrong dependency.
    return newInstance(getTagVideosProvider.get(), requestTagVideosProvider.get(), requestFollowVideoProvider.get(), dispatchersProvider.get(), uiVideoMapperProvider.get());
  }

  public static UserTagVideosViewModel_Factory create(
      Provider<GetUserTagVideos> getTagVideosProvider,
      Provider<RequestUserTagVideos> requestTagVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideoMapper> uiVideoMapperProvider) {
    return new UserTagVideosViewModel_Factory(getTagVideosProvider, requestTagVideosProvider, requestFollowVideoProvider, dispatchersProvider, uiVideoMapperProvider);
  }

  /**
   * Works without providers. Its parameter order mirrors the view model constructor, so a new
   * dependency must be added here, in get(), in create, and in the constructor and fields.
   */
  public static UserTagVideosViewModel newInstance(GetUserTagVideos getTagVideos,
      RequestUserTagVideos requestTagVideos, RequestFollowVideo requestFollowVideo,
      DispatchersProvider dispatchersProvider, UiVideoMapper uiVideoMapper) {
    return new UserTagVideosViewModel(getTagVideos, requestTagVideos, requestFollowVideo, dispatchersProvider, uiVideoMapper);
  }
}
