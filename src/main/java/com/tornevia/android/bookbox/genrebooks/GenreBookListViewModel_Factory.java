/*
 * Produces GenreBookListViewModel instances. get() first resolves four constructor dependencies
 * from their providers: an IO CoroutineDispatcher, a UiBookMapper, a GetBookListOfGenreUseCase and
 * a RequestBookListOfGenreUseCase. It then builds the ViewModel and sets its
 * GetUiConfigDataUseCase member through BaseViewModel_MembersInjector. Every get() resolves each
 * provider again, so each call yields a fresh ViewModel.
 */
package com.tornevia.android.bookbox.genrebooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.genrebooks.usecase.GetBookListOfGenreUseCase;
import com.tornevia.android.bookbox.genrebooks.usecase.RequestBookListOfGenreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GenreBookListViewModel_Factory implements Factory<GenreBookListViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  /**
   * This provider supplies the third constructor argument and the next one supplies the fourth.
   * Swapping them would not compile, because the two use-case types differ.
   */
  private final Provider<GetBookListOfGenreUseCase> getBooksUseCaseProvider;

  private final Provider<RequestBookListOfGenreUseCase> requestBooksUseCaseProvider;

  /**
   * This is the only provider kept out of the constructor call, and it is consumed after the
   * ViewModel exists.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public GenreBookListViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetBookListOfGenreUseCase> getBooksUseCaseProvider,
      Provider<RequestBookListOfGenreUseCase> requestBooksUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getBooksUseCaseProvider = getBooksUseCaseProvider;
    this.requestBooksUseCaseProvider = requestBooksUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public GenreBookListViewModel get() {
    // The arguments are resolved left to right in the same order as newInstance's parameters:
    // dispatcher, mapper, GetBookListOfGenreUseCase, RequestBookListOfGenreUseCase.
    GenreBookListViewModel instance = newInstance(ioDispatcherProvider.get(), uiBookMapperProvider.get(), getBooksUseCaseProvider.get(), requestBooksUseCaseProvider.get());
    // Member injection follows construction, so the GenreBookListViewModel constructor cannot see
    // a GetUiConfigDataUseCase yet.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * create takes the same five providers in the same order as the constructor and simply wraps
   * them.
   */
  public static GenreBookListViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetBookListOfGenreUseCase> getBooksUseCaseProvider,
      Provider<RequestBookListOfGenreUseCase> requestBooksUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new GenreBookListViewModel_Factory(ioDispatcherProvider, uiBookMapperProvider, getBooksUseCaseProvider, requestBooksUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  public static GenreBookListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UiBookMapper uiBookMapper, GetBookListOfGenreUseCase getBooksUseCase,
      RequestBookListOfGenreUseCase requestBooksUseCase) {
    // newInstance skips member injection, so a caller using it directly must set
    // GetUiConfigDataUseCase afterwards, for example through
    // GenreBookListViewModel_MembersInjector.
    return new GenreBookListViewModel(ioDispatcher, uiBookMapper, getBooksUseCase, requestBooksUseCase);
  }
}
