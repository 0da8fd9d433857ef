/*
 * Builds BookExcerptPosterViewModel instances for Dagger from four providers. get() resolves the
 * dispatcher, GetBookUseCase and RequestBookSimpleDetailUseCase providers into constructor
 * arguments through newInstance. It then passes the resolved GetUiConfigDataUseCase to
 * BaseViewModel_MembersInjector before returning the view model. create() wraps the providers in a
 * new factory.
 */
package com.tornevia.android.bookbox.bookexcerptposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookExcerptPosterViewModel_Factory implements Factory<BookExcerptPosterViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetBookUseCase> getBookUseCaseProvider;

  private final Provider<RequestBookSimpleDetailUseCase> requestBookSimpleDetailUseCaseProvider;

  /**
   * Not passed to the constructor; get() uses it only after construction, for the member the view
   * model inherits from BaseViewModel.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookExcerptPosterViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookSimpleDetailUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getBookUseCaseProvider = getBookUseCaseProvider;
    this.requestBookSimpleDetailUseCaseProvider = requestBookSimpleDetailUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookExcerptPosterViewModel get() {
    // Each provider is asked once per get() call, so every new view model receives whatever each
    // provider returns at that moment.
    BookExcerptPosterViewModel instance = newInstance(ioDispatcherProvider.get(), getBookUseCaseProvider.get(), requestBookSimpleDetailUseCaseProvider.get());
    // Runs after newInstance because it needs the constructed object; within this factory, this is
    // the only place the inherited use case is supplied.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BookExcerptPosterViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookSimpleDetailUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookExcerptPosterViewModel_Factory(ioDispatcherProvider, getBookUseCaseProvider, requestBookSimpleDetailUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Calls the constructor only; code that uses this directly must inject GetUiConfigDataUseCase
   * itself, as get() does.
   */
  public static BookExcerptPosterViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetBookUseCase getBookUseCase,
      RequestBookSimpleDetailUseCase requestBookSimpleDetailUseCase) {
    return new BookExcerptPosterViewModel(ioDispatcher, getBookUseCase, requestBookSimpleDetailUseCase);
  }
}
