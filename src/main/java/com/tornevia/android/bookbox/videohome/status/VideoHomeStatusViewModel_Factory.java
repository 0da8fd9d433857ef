/*
 * Builds VideoHomeStatusViewModel instances for Dagger from seven providers, one per constructor
 * argument. The constructor or create only stores the providers; each get call pulls a current
 * value from all seven and hands them to newInstance, which calls the view model constructor.
 * Since get queries the providers again on every call, sharing of use cases or the mapper between
 * view models depends on each provider's scope.
 */
package com.tornevia.android.bookbox.videohome.status;

import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videohome.usecases.GetUserMarkedVideoListUseCase;
import com.tornevia.android.bookbox.videohome.usecases.RequestUserMarkedVideoListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoHomeStatusViewModel_Factory implements Factory<VideoHomeStatusViewModel> {
  /**
   * Providers stay unresolved until get, so building the factory creates no dependencies.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  /**
   * Despite its name, this provider supplies GetUserMarkedVideoListUseCase.
   */
  private final Provider<GetUserMarkedVideoListUseCase> getHomeVideosUseCaseProvider;

  /**
   * Despite its name, this provider supplies RequestUserMarkedVideoListUseCase.
   */
  private final Provider<RequestUserMarkedVideoListUseCase> requestHomeVideosUseCaseProvider;

  /**
   * Supplies GetRecentVideoUseCase; clearRecentUseCaseProvider below supplies
   * ClearRecentVideoUseCase.
   */
  private final Provider<GetRecentVideoUseCase> getRecentUseCaseProvider;

  private final Provider<ClearRecentVideoUseCase> clearRecentUseCaseProvider;

  public VideoHomeStatusViewModel_Factory(Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUserMarkedVideoListUseCase> getHomeVideosUseCaseProvider,
      Provider<RequestUserMarkedVideoListUseCase> requestHomeVideosUseCaseProvider,
      Provider<GetRecentVideoUseCase> getRecentUseCaseProvider,
      Provider<ClearRecentVideoUseCase> clearRecentUseCaseProvider) {
    this.getUiConfigUseCaseProvider = getUiConfigUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getHomeVideosUseCaseProvider = getHomeVideosUseCaseProvider;
    this.requestHomeVideosUseCaseProvider = requestHomeVideosUseCaseProvider;
    this.getRecentUseCaseProvider = getRecentUseCaseProvider;
    this.clearRecentUseCaseProvider = clearRecentUseCaseProvider;
  }

  @Override
  public VideoHomeStatusViewModel get() {
    // Each call yields a new view model; the order is config, dispatchers, mapper, get marked
    // list, request marked list, get recent, clear recent, matching the constructor.
    return newInstance(getUiConfigUseCaseProvider.get(), dispatchersProvider.get(), uiMapperProvider.get(), getHomeVideosUseCaseProvider.get(), requestHomeVideosUseCaseProvider.get(), getRecentUseCaseProvider.get(), clearRecentUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call.
   */
  public static VideoHomeStatusViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUserMarkedVideoListUseCase> getHomeVideosUseCaseProvider,
      Provider<RequestUserMarkedVideoListUseCase> requestHomeVideosUseCaseProvider,
      Provider<GetRecentVideoUseCase> getRecentUseCaseProvider,
      Provider<ClearRecentVideoUseCase> clearRecentUseCaseProvider) {
    return new VideoHomeStatusViewModel_Factory(getUiConfigUseCaseProvider, dispatchersProvider, uiMapperProvider, getHomeVideosUseCaseProvider, requestHomeVideosUseCaseProvider, getRecentUseCaseProvider, clearRecentUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies without touching any provider; a
   * change to the VideoHomeStatusViewModel constructor must be mirrored here and in get.
   */
  public static VideoHomeStatusViewModel newInstance(GetUiConfigDataUseCase getUiConfigUseCase,
      DispatchersProvider dispatchersProvider, UiVideoMapper uiMapper,
      GetUserMarkedVideoListUseCase getHomeVideosUseCase,
      RequestUserMarkedVideoListUseCase requestHomeVideosUseCase,
      GetRecentVideoUseCase getRecentUseCase, ClearRecentVideoUseCase clearRecentUseCase) {
    return new VideoHomeStatusViewModel(getUiConfigUseCase, dispatchersProvider, uiMapper, getHomeVideosUseCase, requestHomeVideosUseCase, getRecentUseCase, clearRecentUseCase);
  }
}
