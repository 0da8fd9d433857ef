/*
 * Creates GenreSquareViewModel instances for Dagger in two steps. Five dependencies go through the
 * constructor via newInstance, and then the GetUiConfigDataUseCase is set on the finished object
 * through BaseViewModel_MembersInjector. get() reads every provider again on each call, so each
 * call builds a new view model. The static create and newInstance methods let other wiring code
 * build the factory or the object without calling get().
 */
package com.tornevia.android.bookbox.genresquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestGenreOfUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GenreSquareViewModel_Factory implements Factory<GenreSquareViewModel> {
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  /**
   * Supplies the dispatcher that the view model receives as its I/O dispatcher. Which dispatcher
   * that is depends on the binding that fills this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<GetAllGenreUseCase> getGenreUseCaseProvider;

  private final Provider<RequestGenreOfUserUseCase> requestGenreOfUserUseCaseProvider;

  /**
   * This provider is not used for the constructor. It feeds the member-injection step in get(),
   * which runs after the object exists.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public GenreSquareViewModel_Factory(Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<RequestGenreOfUserUseCase> requestGenreOfUserUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
    this.requestGenreOfUserUseCaseProvider = requestGenreOfUserUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public GenreSquareViewModel get() {
    // Argument order must match the constructor: user data, dispatcher, request-all-genres,
    // get-all-genres, request-genre-of-user. The value for the parameter named getGenreUseCase
    // comes from a GetAllGenreUseCase provider.
    GenreSquareViewModel instance = newInstance(userDataUseCaseProvider.get(), ioDispatcherProvider.get(), requestAllGenreUseCaseProvider.get(), getGenreUseCaseProvider.get(), requestGenreOfUserUseCaseProvider.get());
    // This runs only after construction, so the UI config use case has not yet been set while the
    // constructor body executes. Any constructor code that read it would see it unset.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without reading any of them. Dependencies are resolved only when get()
   * is called.
   */
  public static GenreSquareViewModel_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<RequestGenreOfUserUseCase> requestGenreOfUserUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new GenreSquareViewModel_Factory(userDataUseCaseProvider, ioDispatcherProvider, requestAllGenreUseCaseProvider, getGenreUseCaseProvider, requestGenreOfUserUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the object from constructor arguments alone. A caller using this method directly must
   * inject the UI config use case itself, as get() does.
   */
  public static GenreSquareViewModel newInstance(GetUserDataUseCase userDataUseCase,
      CoroutineDispatcher ioDispatcher, RequestAllGenreUseCase requestAllGenreUseCase,
      GetAllGenreUseCase getGenreUseCase, RequestGenreOfUserUseCase requestGenreOfUserUseCase) {
    return new GenreSquareViewModel(userDataUseCase, ioDispatcher, requestAllGenreUseCase, getGenreUseCase, requestGenreOfUserUseCase);
  }
}
