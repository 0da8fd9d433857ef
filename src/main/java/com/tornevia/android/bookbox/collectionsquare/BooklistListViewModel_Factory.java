/*
 * Builds BooklistListViewModel objects for Dagger in two steps: constructor injection of a
 * coroutine dispatcher and two use cases, then assignment of the UI config use case through
 * BaseViewModel_MembersInjector. Each field holds a Provider rather than a value, so each get()
 * call pulls its dependencies at that moment and returns a new view model. create() wraps the four
 * providers in a factory, and newInstance() is the bare constructor call that get() reuses.
 */
package com.tornevia.android.bookbox.collectionsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserBooklistListUseCase;
import com.tornevia.android.bookbox.collectionsquare.usecases.RequestUserBooklistListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BooklistListViewModel_Factory implements Factory<BooklistListViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserBooklistListUseCase> getBooklistListUseCaseProvider;

  private final Provider<RequestUserBooklistListUseCase> requestBooklistListUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistListViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserBooklistListUseCase> getBooklistListUseCaseProvider,
      Provider<RequestUserBooklistListUseCase> requestBooklistListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getBooklistListUseCaseProvider = getBooklistListUseCaseProvider;
    this.requestBooklistListUseCaseProvider = requestBooklistListUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BooklistListViewModel get() {
    // Constructor arguments are resolved first, so the view model exists before its inherited UI
    // config member is set and that member is still unassigned while the constructor runs.
    BooklistListViewModel instance = newInstance(ioDispatcherProvider.get(), getBooklistListUseCaseProvider.get(), requestBooklistListUseCaseProvider.get());
    // Without this step the base class's UI config use case would stay unassigned, because the
    // constructor does not take it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BooklistListViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserBooklistListUseCase> getBooklistListUseCaseProvider,
      Provider<RequestUserBooklistListUseCase> requestBooklistListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistListViewModel_Factory(ioDispatcherProvider, getBooklistListUseCaseProvider, requestBooklistListUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Static so callers holding plain values instead of providers can build the view model without a
   * factory instance.
   */
  public static BooklistListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserBooklistListUseCase getBooklistListUseCase,
      RequestUserBooklistListUseCase requestBooklistListUseCase) {
    return new BooklistListViewModel(ioDispatcher, getBooklistListUseCase, requestBooklistListUseCase);
  }
}
