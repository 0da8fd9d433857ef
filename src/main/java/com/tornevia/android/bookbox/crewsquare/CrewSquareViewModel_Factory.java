/*
 * Builds CrewSquareViewModel instances for Dagger from four providers: a use case that requests
 * the user's crew square, one that gets it, a dispatchers provider and a use case for following a
 * video crew. The constructor only stores the providers. Each get call reads one value from every
 * provider and hands all four to newInstance, which calls the view model constructor. Adding or
 * removing a dependency means changing the fields, both constructors, create and newInstance
 * together.
 */
package com.tornevia.android.bookbox.crewsquare;

import com.tornevia.android.bookbox.common.domain.usecases.FollowVideoCrewUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.myfollow.usecases.GetUserCrewSquareUseCase;
import com.tornevia.android.bookbox.myfollow.usecases.RequestUserCrewSquareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrewSquareViewModel_Factory implements Factory<CrewSquareViewModel> {
  private final Provider<RequestUserCrewSquareUseCase> requestCrewSquareProvider;

  private final Provider<GetUserCrewSquareUseCase> getCrewSquareProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<FollowVideoCrewUseCase> followVideoCrewUseCaseProvider;

  public CrewSquareViewModel_Factory(Provider<RequestUserCrewSquareUseCase> requestCrewSquareProvider,
      Provider<GetUserCrewSquareUseCase> getCrewSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FollowVideoCrewUseCase> followVideoCrewUseCaseProvider) {
    this.requestCrewSquareProvider = requestCrewSquareProvider;
    this.getCrewSquareProvider = getCrewSquareProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.followVideoCrewUseCaseProvider = followVideoCrewUseCaseProvider;
  }

  @Override
  public CrewSquareViewModel get() {
    // Values are passed in the view model constructor's parameter order. Each parameter has a
    // distinct type, so a swap would not compile. Every call asks each provider again, so sharing
    // between view models depends on provider scoping.
    return newInstance(requestCrewSquareProvider.get(), getCrewSquareProvider.get(), dispatchersProvider.get(), followVideoCrewUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the holder-based factories, because it must capture
   * the four given providers.
   */
  public static CrewSquareViewModel_Factory create(
      Provider<RequestUserCrewSquareUseCase> requestCrewSquareProvider,
      Provider<GetUserCrewSquareUseCase> getCrewSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FollowVideoCrewUseCase> followVideoCrewUseCaseProvider) {
    return new CrewSquareViewModel_Factory(requestCrewSquareProvider, getCrewSquareProvider, dispatchersProvider, followVideoCrewUseCaseProvider);
  }

  /**
   * Builds the view model directly from four values the caller already holds.
   */
  public static CrewSquareViewModel newInstance(RequestUserCrewSquareUseCase requestCrewSquare,
      GetUserCrewSquareUseCase getCrewSquare, DispatchersProvider dispatchersProvider,
      FollowVideoCrewUseCase followVideoCrewUseCase) {
    return new CrewSquareViewModel(requestCrewSquare, getCrewSquare, dispatchersProvider, followVideoCrewUseCase);
  }
}
