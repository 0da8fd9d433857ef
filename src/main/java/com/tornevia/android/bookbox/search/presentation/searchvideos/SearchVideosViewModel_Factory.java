/*
 * Builds SearchVideosViewModel instances from four providers: a video mapper, a dispatcher source,
 * a video search use case and a follow-video use case. The get method pulls one value from each
 * provider and hands them to newInstance, which calls the constructor. The static create method
 * wraps the four providers into a new factory. The only state is the providers, stored once in the
 * constructor and never replaced.
 */
package com.tornevia.android.bookbox.search.presentation.searchvideos;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.search.usecases.RequestSearchVideos;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchVideosViewModel_Factory implements Factory<SearchVideosViewModel> {
  private final Provider<UiVideoMapper> uiVideoMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchVideos> requestSearchVideosProvider;

  private final Provider<RequestFollowVideo> requestFollowVideoProvider;

  public SearchVideosViewModel_Factory(Provider<UiVideoMapper> uiVideoMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchVideos> requestSearchVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider) {
    this.uiVideoMapperProvider = uiVideoMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchVideosProvider = requestSearchVideosProvider;
    this.requestFollowVideoProvider = requestFollowVideoProvider;
  }

  @Override
  public SearchVideosViewModel get() {
    // Providers are read in constructor parameter order, and every call builds a new view model
    // and queries all four providers again.
    return newInstance(uiVideoMapperProvider.get(), dispatchersProvider.get(), requestSearchVideosProvider.get(), requestFollowVideoProvider.get());
  }

  public static SearchVideosViewModel_Factory create(
      Provider<UiVideoMapper> uiVideoMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchVideos> requestSearchVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider) {
    return new SearchVideosViewModel_Factory(uiVideoMapperProvider, dispatchersProvider, requestSearchVideosProvider, requestFollowVideoProvider);
  }

  // The argument order follows the SearchVideosViewModel constructor: mapper, dispatchers, search,
  // then follow. Because all four types differ, a swapped order fails to compile instead of
  // silently misbinding.
  public static SearchVideosViewModel newInstance(UiVideoMapper uiVideoMapper,
      DispatchersProvider dispatchersProvider, RequestSearchVideos requestSearchVideos,
      RequestFollowVideo requestFollowVideo) {
    return new SearchVideosViewModel(uiVideoMapper, dispatchersProvider, requestSearchVideos, requestFollowVideo);
  }
}
