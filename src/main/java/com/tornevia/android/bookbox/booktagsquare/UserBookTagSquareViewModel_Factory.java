/*
 * Builds UserBookTagSquareViewModel objects from four dependencies: a request use case, a get use
 * case, a delete-tag use case and a dispatchers provider. The constructor only stores the four
 * providers. Each get call asks every provider for a value in that fixed order and hands the
 * values to newInstance, which calls the view-model constructor directly. create is a static
 * shortcut to the constructor, and newInstance can be called on its own when the four dependencies
 * are already at hand.
 */
package com.tornevia.android.bookbox.booktagsquare;

import com.tornevia.android.bookbox.common.domain.usecases.DeleteTagFromUserMarkedBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserBookTagSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserBookTagSquareUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBookTagSquareViewModel_Factory implements Factory<UserBookTagSquareViewModel> {
  /**
   * The providers are stored unresolved, so no dependency is obtained until get runs, and each get
   * call resolves all four again.
   */
  private final Provider<RequestUserBookTagSquareUseCase> requestTagSquareProvider;

  private final Provider<GetUserBookTagSquareUseCase> getTagSquareUseCaseProvider;

  private final Provider<DeleteTagFromUserMarkedBookUseCase> deleteTagUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UserBookTagSquareViewModel_Factory(
      Provider<RequestUserBookTagSquareUseCase> requestTagSquareProvider,
      Provider<GetUserBookTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<DeleteTagFromUserMarkedBookUseCase> deleteTagUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestTagSquareProvider = requestTagSquareProvider;
    this.getTagSquareUseCaseProvider = getTagSquareUseCaseProvider;
    this.deleteTagUseCaseProvider = deleteTagUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserBookTagSquareViewModel get() {
    // The argument order must match the view-model constructor: request, get, delete, then
    // dispatchers. The four types differ, so a swap fails to compile, but any change to the
    // constructor's parameters must be repeated here and in newInstance.
    return newInstance(requestTagSquareProvider.get(), getTagSquareUseCaseProvider.get(), deleteTagUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static UserBookTagSquareViewModel_Factory create(
      Provider<RequestUserBookTagSquareUseCase> requestTagSquareProvider,
      Provider<GetUserBookTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<DeleteTagFromUserMarkedBookUseCase> deleteTagUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UserBookTagSquareViewModel_Factory(requestTagSquareProvider, getTagSquareUseCaseProvider, deleteTagUseCaseProvider, dispatchersProvider);
  }

  public static UserBookTagSquareViewModel newInstance(
      RequestUserBookTagSquareUseCase requestTagSquare,
      GetUserBookTagSquareUseCase getTagSquareUseCase,
      DeleteTagFromUserMarkedBookUseCase deleteTagUseCase,
      DispatchersProvider dispatchersProvider) {
    return new UserBookTagSquareViewModel(requestTagSquare, getTagSquareUseCase, deleteTagUseCase, dispatchersProvider);
  }
}
