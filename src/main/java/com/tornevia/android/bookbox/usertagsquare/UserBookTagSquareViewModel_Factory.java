/*
 * Creates UserBookTagSquareViewModel objects for dependency injection in two steps. get() takes
 * the IO dispatcher and three tag-square use cases from their providers and passes them to the
 * constructor through newInstance. It then sets GetUiConfigDataUseCase through
 * BaseViewModel_MembersInjector, because that dependency is a member of the base class rather than
 * a constructor argument. create() only wraps the five providers, and nothing is resolved until
 * get() runs.
 */
package com.tornevia.android.bookbox.usertagsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteTagFromUserMarkedBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserBookTagSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserBookTagSquareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserBookTagSquareViewModel_Factory implements Factory<UserBookTagSquareViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUserBookTagSquareUseCase> requestTagSquareProvider;

  private final Provider<GetUserBookTagSquareUseCase> getTagSquareUseCaseProvider;

  private final Provider<DeleteTagFromUserMarkedBookUseCase> deleteTagUseCaseProvider;

  /**
   * Kept apart from the other four because its value is assigned after construction, not passed to
   * the constructor.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserBookTagSquareViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserBookTagSquareUseCase> requestTagSquareProvider,
      Provider<GetUserBookTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<DeleteTagFromUserMarkedBookUseCase> deleteTagUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestTagSquareProvider = requestTagSquareProvider;
    this.getTagSquareUseCaseProvider = getTagSquareUseCaseProvider;
    this.deleteTagUseCaseProvider = deleteTagUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public UserBookTagSquareViewModel get() {
    // The four providers are queried in constructor-argument order once per get() call, so each
    // call returns a new view model.
    UserBookTagSquareViewModel instance = newInstance(ioDispatcherProvider.get(), requestTagSquareProvider.get(), getTagSquareUseCaseProvider.get(), deleteTagUseCaseProvider.get());
    // Has to follow construction, since a member can only be assigned once the instance exists;
    // this line is the factory's only source for the base-class use case.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static UserBookTagSquareViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserBookTagSquareUseCase> requestTagSquareProvider,
      Provider<GetUserBookTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<DeleteTagFromUserMarkedBookUseCase> deleteTagUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserBookTagSquareViewModel_Factory(ioDispatcherProvider, requestTagSquareProvider, getTagSquareUseCaseProvider, deleteTagUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the four constructor arguments, so a direct caller has to inject
   * GetUiConfigDataUseCase itself, as get() does.
   */
  public static UserBookTagSquareViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUserBookTagSquareUseCase requestTagSquare,
      GetUserBookTagSquareUseCase getTagSquareUseCase,
      DeleteTagFromUserMarkedBookUseCase deleteTagUseCase) {
    return new UserBookTagSquareViewModel(ioDispatcher, requestTagSquare, getTagSquareUseCase, deleteTagUseCase);
  }
}
