/*
 * Supplies UserYearCompletedViewModel instances to Dagger from four providers: dispatchers, the
 * user data lookup, and the books and videos year-completed requests. Each get call asks every
 * provider for a value and passes the values, in constructor order, to newInstance, which calls
 * the view model constructor directly. create is the static way to wire the providers in.
 * newInstance lets a caller build the view model from objects it already has, with no providers
 * involved.
 */
package com.tornevia.android.bookbox.yearcompleted.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.yearcompleted.usecases.RequestUserYearCompletedBooksUseCase;
import com.tornevia.android.bookbox.yearcompleted.usecases.RequestUserYearCompletedVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserYearCompletedViewModel_Factory implements Factory<UserYearCompletedViewModel> {
  /**
   * These fields hold providers rather than instances, so the dependencies are resolved at each
   * get call and not when the factory is built.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<RequestUserYearCompletedBooksUseCase> requestBooksProvider;

  private final Provider<RequestUserYearCompletedVideosUseCase> requestVideosProvider;

  public UserYearCompletedViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestUserYearCompletedBooksUseCase> requestBooksProvider,
      Provider<RequestUserYearCompletedVideosUseCase> requestVideosProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.requestBooksProvider = requestBooksProvider;
    this.requestVideosProvider = requestVideosProvider;
  }

  @Override
  public UserYearCompletedViewModel get() {
    // The argument order must match the UserYearCompletedViewModel constructor. Each get call
    // yields a new view model, even if some of the providers return shared objects.
    return newInstance(dispatchersProvider.get(), getUserDataUseCaseProvider.get(), requestBooksProvider.get(), requestVideosProvider.get());
  }

  public static UserYearCompletedViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestUserYearCompletedBooksUseCase> requestBooksProvider,
      Provider<RequestUserYearCompletedVideosUseCase> requestVideosProvider) {
    return new UserYearCompletedViewModel_Factory(dispatchersProvider, getUserDataUseCaseProvider, requestBooksProvider, requestVideosProvider);
  }

  public static UserYearCompletedViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetUserDataUseCase getUserDataUseCase, RequestUserYearCompletedBooksUseCase requestBooks,
      RequestUserYearCompletedVideosUseCase requestVideos) {
    return new UserYearCompletedViewModel(dispatchersProvider, getUserDataUseCase, requestBooks, requestVideos);
  }
}
