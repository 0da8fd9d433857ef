/*
 * Creates GenreVideoListViewModel instances for Dagger in two steps. The dispatcher, the
 * UiVideoMapper and the two video-list use cases go through the constructor via newInstance. After
 * construction, the GetUiConfigDataUseCase is set through BaseViewModel_MembersInjector. Each
 * get() call reads every provider again and returns a new view model, while the static create and
 * newInstance methods let wiring code skip get().
 */
package com.tornevia.android.bookbox.genrevideos;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.genrevideos.usecase.GetVideoListOfGenreUseCase;
import com.tornevia.android.bookbox.genrevideos.usecase.RequestVideoListOfGenreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GenreVideoListViewModel_Factory implements Factory<GenreVideoListViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Supplies the mapper that the view model receives for turning video data into its UI model.
   */
  private final Provider<UiVideoMapper> uiMapperProvider;

  private final Provider<GetVideoListOfGenreUseCase> getVideoListUseCaseProvider;

  private final Provider<RequestVideoListOfGenreUseCase> requestVideoListUseCaseProvider;

  /**
   * This provider is not used for the constructor. It feeds only the member-injection step in
   * get().
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public GenreVideoListViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetVideoListOfGenreUseCase> getVideoListUseCaseProvider,
      Provider<RequestVideoListOfGenreUseCase> requestVideoListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getVideoListUseCaseProvider = getVideoListUseCaseProvider;
    this.requestVideoListUseCaseProvider = requestVideoListUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public GenreVideoListViewModel get() {
    // Argument order must match the constructor: dispatcher, mapper, get-list use case,
    // request-list use case. Swapping the two use cases would not compile, because their types
    // differ.
    GenreVideoListViewModel instance = newInstance(ioDispatcherProvider.get(), uiMapperProvider.get(), getVideoListUseCaseProvider.get(), requestVideoListUseCaseProvider.get());
    // This runs after construction, so the UI config use case is unset for the whole constructor
    // body. Code there that used it would see it missing.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static GenreVideoListViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetVideoListOfGenreUseCase> getVideoListUseCaseProvider,
      Provider<RequestVideoListOfGenreUseCase> requestVideoListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    // Stores the providers without resolving any of them. Resolution happens only in get().
    return new GenreVideoListViewModel_Factory(ioDispatcherProvider, uiMapperProvider, getVideoListUseCaseProvider, requestVideoListUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the object from constructor arguments alone. A direct caller must still inject the UI
   * config use case, as get() does.
   */
  public static GenreVideoListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UiVideoMapper uiMapper, GetVideoListOfGenreUseCase getVideoListUseCase,
      RequestVideoListOfGenreUseCase requestVideoListUseCase) {
    return new GenreVideoListViewModel(ioDispatcher, uiMapper, getVideoListUseCase, requestVideoListUseCase);
  }
}
