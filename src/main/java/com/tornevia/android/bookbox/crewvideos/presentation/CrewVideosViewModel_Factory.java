/*
 * Creates CrewVideosViewModel instances from seven providers: a UI video mapper, a dispatchers
 * provider and five crew or video use cases. get resolves every provider and passes the values to
 * newInstance, which calls the view model constructor in a fixed parameter order. create only
 * wraps the providers in a new factory. Apart from the final provider fields, no state is kept
 * between calls.
 */
package com.tornevia.android.bookbox.crewvideos.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.crewvideos.usecases.GetCrewVideos;
import com.tornevia.android.bookbox.crewvideos.usecases.RequestCrew;
import com.tornevia.android.bookbox.crewvideos.usecases.RequestCrewVideos;
import com.tornevia.android.bookbox.crewvideos.usecases.RequestFollowCrew;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrewVideosViewModel_Factory implements Factory<CrewVideosViewModel> {
  private final Provider<UiVideoMapper> uiMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestCrew> requestCrewProvider;

  private final Provider<RequestFollowCrew> requestFollowCrewProvider;

  private final Provider<GetCrewVideos> getCrewVideosProvider;

  private final Provider<RequestCrewVideos> requestCrewVideosProvider;

  private final Provider<RequestFollowVideo> requestFollowVideoProvider;

  // The providers are stored unchanged. Every provider has a distinct type argument, so passing
  // them in the wrong order fails to compile instead of silently mixing up dependencies.
  public CrewVideosViewModel_Factory(Provider<UiVideoMapper> uiMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCrew> requestCrewProvider,
      Provider<RequestFollowCrew> requestFollowCrewProvider,
      Provider<GetCrewVideos> getCrewVideosProvider,
      Provider<RequestCrewVideos> requestCrewVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider) {
    this.uiMapperProvider = uiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requestCrewProvider = requestCrewProvider;
    this.requestFollowCrewProvider = requestFollowCrewProvider;
    this.getCrewVideosProvider = getCrewVideosProvider;
    this.requestCrewVideosProvider = requestCrewVideosProvider;
    this.requestFollowVideoProvider = requestFollowVideoProvider;
  }

  @Override
  public CrewVideosViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved once per call in
    // constructor order. If any get throws, no view model is created and the providers after it
    // are not queried.
    return newInstance(uiMapperProvider.get(), dispatchersProvider.get(), requestCrewProvider.get(), requestFollowCrewProvider.get(), getCrewVideosProvider.get(), requestCrewVideosProvider.get(), requestFollowVideoProvider.get());
  }

  // Unlike get, this resolves nothing. The providers are asked for values only when get is later
  // called on the returned factory.
  public static CrewVideosViewModel_Factory create(Provider<UiVideoMapper> uiMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCrew> requestCrewProvider,
      Provider<RequestFollowCrew> requestFollowCrewProvider,
      Provider<GetCrewVideos> getCrewVideosProvider,
      Provider<RequestCrewVideos> requestCrewVideosProvider,
      Provider<RequestFollowVideo> requestFollowVideoProvider) {
    return new CrewVideosViewModel_Factory(uiMapperProvider, dispatchersProvider, requestCrewProvider, requestFollowCrewProvider, getCrewVideosProvider, requestCrewVideosProvider, requestFollowVideoProvider);
  }

  // Builds the view model directly from resolved values, bypassing the providers. Arguments must
  // come in exactly this order: mapper, dispatchers, RequestCrew, RequestFollowCrew,
  // GetCrewVideos, RequestCrewVideos, RequestFollowVideo.
  public static CrewVideosViewModel newInstance(UiVideoMapper uiMapper,
      DispatchersProvider dispatchersProvider, RequestCrew requestCrew,
      RequestFollowCrew requestFollowCrew, GetCrewVideos getCrewVideos,
      RequestCrewVideos requestCrewVideos, RequestFollowVideo requestFollowVideo) {
    return new CrewVideosViewModel(uiMapper, dispatchersProvider, requestCrew, requestFollowCrew, getCrewVideos, requestCrewVideos, requestFollowVideo);
  }
}
