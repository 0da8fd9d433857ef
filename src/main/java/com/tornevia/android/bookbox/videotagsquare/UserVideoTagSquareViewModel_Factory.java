/*
 * Builds UserVideoTagSquareViewModel instances for Dagger from four providers: a request
 * tag-square use case, a get tag-square use case, a delete-tag use case and a dispatchers
 * provider. The constructor only stores the providers. Each get call asks every provider for a
 * value and passes the results to newInstance, which calls the view model constructor in the same
 * argument order.
 */
package com.tornevia.android.bookbox.videotagsquare;

import com.tornevia.android.bookbox.common.domain.usecases.DeleteTagFromUserMarkedVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserVideoTagSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserVideoTagSquareUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVideoTagSquareViewModel_Factory implements Factory<UserVideoTagSquareViewModel> {
  /**
   * The fields stay in the same order as the constructor parameters, and get passes their values
   * to newInstance in that order.
   */
  private final Provider<RequestUserVideoTagSquareUseCase> requestTagSquareProvider;

  private final Provider<GetUserVideoTagSquareUseCase> getTagSquareUseCaseProvider;

  private final Provider<DeleteTagFromUserMarkedVideoUseCase> deleteTagUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UserVideoTagSquareViewModel_Factory(
      Provider<RequestUserVideoTagSquareUseCase> requestTagSquareProvider,
      Provider<GetUserVideoTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<DeleteTagFromUserMarkedVideoUseCase> deleteTagUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestTagSquareProvider = requestTagSquareProvider;
    this.getTagSquareUseCaseProvider = getTagSquareUseCaseProvider;
    this.deleteTagUseCaseProvider = deleteTagUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserVideoTagSquareViewModel get() {
    // Each provider is asked for a value on every call. Whether two view models share a use case
    // instance depends on how Dagger scopes that provider.
    return newInstance(requestTagSquareProvider.get(), getTagSquareUseCaseProvider.get(), deleteTagUseCaseProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor. The four providers must be passed in the same order as
   * the fields they fill.
   */
  public static UserVideoTagSquareViewModel_Factory create(
      Provider<RequestUserVideoTagSquareUseCase> requestTagSquareProvider,
      Provider<GetUserVideoTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<DeleteTagFromUserMarkedVideoUseCase> deleteTagUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UserVideoTagSquareViewModel_Factory(requestTagSquareProvider, getTagSquareUseCaseProvider, deleteTagUseCaseProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without going through the
   * providers. The argument order mirrors the UserVideoTagSquareViewModel constructor.
   */
  public static UserVideoTagSquareViewModel newInstance(
      RequestUserVideoTagSquareUseCase requestTagSquare,
      GetUserVideoTagSquareUseCase getTagSquareUseCase,
      DeleteTagFromUserMarkedVideoUseCase deleteTagUseCase,
      DispatchersProvider dispatchersProvider) {
    return new UserVideoTagSquareViewModel(requestTagSquare, getTagSquareUseCase, deleteTagUseCase, dispatchersProvider);
  }
}
