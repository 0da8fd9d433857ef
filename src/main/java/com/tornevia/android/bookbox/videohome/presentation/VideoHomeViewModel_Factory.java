/*
 * Builds VideoHomeViewModel objects for Dagger from six Providers: a UI mapper, dispatchers,
 * preferences and three video use cases. The constructor only stores the providers and resolves
 * none of them. get asks each provider for an instance and hands all six to newInstance. create
 * wraps providers into a new factory, and newInstance builds the view model from dependencies
 * already resolved.
 */
package com.tornevia.android.bookbox.videohome.presentation;

import com.tornevia.android.bookbox.common.data.preferences.Preferences;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videohome.usecases.GetUserFollowedVideos;
import com.tornevia.android.bookbox.videohome.usecases.RequestUserFollowedVideos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoHomeViewModel_Factory implements Factory<VideoHomeViewModel> {
  private final Provider<UiVideoMapper> uiVideoMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<GetUserFollowedVideos> getUserFollowedVideosProvider;

  private final Provider<RequestUserFollowedVideos> requestUserFollowedVideosProvider;

  private final Provider<RequestFollowVideo> requestFollowVideoProvider;

  /**
   * Each provider is stored as given and none is called here, so building the factory does not
   * construct any dependency.
   */
  public VideoHomeViewModel_Factory(Provider<UiVideoMapper> uiVideoMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetUserFollowedVideos> getUserFollowedVideosProvider,
      Provider<RequestUserFollowedVideos> requestUserFollowedVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider) {
    this.uiVideoMapperProvider = uiVideoMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.preferencesProvider = preferencesProvider;
    this.getUserFollowedVideosProvider = getUserFollowedVideosProvider;
    this.requestUserFollowedVideosProvider = requestUserFollowedVideosProvider;
    this.requestFollowVideoProvider = requestFollowVideoProvider;
  }

  @Override
  public VideoHomeViewModel get() {
    // Each provider is called once per get, in the order of the VideoHomeViewModel constructor's
    // parameters. Each view model therefore receives whatever objects the providers' scopes yield
    // at that moment.
    return newInstance(uiVideoMapperProvider.get(), dispatchersProvider.get(), preferencesProvider.get(), getUserFollowedVideosProvider.get(), requestUserFollowedVideosProvider.get(), requestFollowVideoProvider.get());
  }

  /**
   * Returns a new factory on every call. The key factory in this package instead returns one
   * shared instance.
   */
  public static VideoHomeViewModel_Factory create(Provider<UiVideoMapper> uiVideoMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetUserFollowedVideos> getUserFollowedVideosProvider,
      Provider<RequestUserFollowedVideos> requestUserFollowedVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider) {
    return new VideoHomeViewModel_Factory(uiVideoMapperProvider, dispatchersProvider, preferencesProvider, getUserFollowedVideosProvider, requestUserFollowedVideosProvider, requestFollowVideoProvider);
  }

  /**
   * Calls the constructor directly with no null checks; get delegates here after resolving all six
   * providers.
   */
  public static VideoHomeViewModel newInstance(UiVideoMapper uiVideoMapper,
      DispatchersProvider dispatchersProvider, Preferences preferences,
      GetUserFollowedVideos getUserFollowedVideos,
      RequestUserFollowedVideos requestUserFollowedVideos, RequestFollowVideo requestFollowVideo) {
    return new VideoHomeViewModel(uiVideoMapper, dispatchersProvider, preferences, getUserFollowedVideos, requestUserFollowedVideos, requestFollowVideo);
  }
}
