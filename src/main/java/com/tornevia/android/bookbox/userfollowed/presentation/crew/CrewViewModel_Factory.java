/*
 * Supplies CrewViewModel objects to Dagger from three providers: the followed-crew request, the
 * follow-crew request and the dispatchers provider. Construction through the constructor or create
 * only stores those providers. Each get resolves all three and passes them to newInstance, so
 * every call yields a new view model.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.crewvideos.usecases.RequestFollowCrew;
import com.tornevia.android.bookbox.userfollowed.usecases.RequestUserFollowedCrew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrewViewModel_Factory implements Factory<CrewViewModel> {
  private final Provider<RequestUserFollowedCrew> requestCrewsProvider;

  private final Provider<RequestFollowCrew> requestFollowCrewProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CrewViewModel_Factory(Provider<RequestUserFollowedCrew> requestCrewsProvider,
      Provider<RequestFollowCrew> requestFollowCrewProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestCrewsProvider = requestCrewsProvider;
    this.requestFollowCrewProvider = requestFollowCrewProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CrewViewModel get() {
    // The argument order matches newInstance, which forwards the values unchanged to the
    // CrewViewModel constructor.
    return newInstance(requestCrewsProvider.get(), requestFollowCrewProvider.get(), dispatchersProvider.get());
  }

  public static CrewViewModel_Factory create(
      Provider<RequestUserFollowedCrew> requestCrewsProvider,
      Provider<RequestFollowCrew> requestFollowCrewProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CrewViewModel_Factory(requestCrewsProvider, requestFollowCrewProvider, dispatchersProvider);
  }

  /**
   * Static path that skips the providers, for code that already has the three dependencies.
   */
  public static CrewViewModel newInstance(RequestUserFollowedCrew requestCrews,
      RequestFollowCrew requestFollowCrew, DispatchersProvider dispatchersProvider) {
    return new CrewViewModel(requestCrews, requestFollowCrew, dispatchersProvider);
  }
}
