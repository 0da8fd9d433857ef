/*
 * Assembles a BooklistAddBooksViewModel for Dagger in two steps. get() first pulls an IO
 * dispatcher, AddBooksUseCase, RequestSearchBooksUseCase and UiBookMapper from their providers and
 * passes them to the constructor through newInstance. It then sets the GetUiConfigDataUseCase
 * through BaseViewModel_MembersInjector. create() only stores the five providers, and each get()
 * call returns a new view model.
 */
package com.tornevia.android.bookbox.booklistaddbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.booklistaddbooks.usecases.AddBooksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchBooksUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BooklistAddBooksViewModel_Factory implements Factory<BooklistAddBooksViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AddBooksUseCase> addBooksUseCaseProvider;

  private final Provider<RequestSearchBooksUseCase> requestBooksProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  /**
   * Not a constructor argument: this dependency is set on the finished instance as a member of the
   * base view model.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistAddBooksViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AddBooksUseCase> addBooksUseCaseProvider,
      Provider<RequestSearchBooksUseCase> requestBooksProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.addBooksUseCaseProvider = addBooksUseCaseProvider;
    this.requestBooksProvider = requestBooksProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BooklistAddBooksViewModel get() {
    // Providers are asked in constructor parameter order, once per get() call.
    BooklistAddBooksViewModel instance = newInstance(ioDispatcherProvider.get(), addBooksUseCaseProvider.get(), requestBooksProvider.get(), uiBookMapperProvider.get());
    // Runs only after the constructor has returned, so the config use case is not yet set while
    // the constructor runs; the instance is handed out only after this step.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BooklistAddBooksViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AddBooksUseCase> addBooksUseCaseProvider,
      Provider<RequestSearchBooksUseCase> requestBooksProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistAddBooksViewModel_Factory(ioDispatcherProvider, addBooksUseCaseProvider, requestBooksProvider, uiBookMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Returns a view model without member injection, so a caller using this directly must set the
   * config use case itself, as get() does.
   */
  public static BooklistAddBooksViewModel newInstance(CoroutineDispatcher ioDispatcher,
      AddBooksUseCase addBooksUseCase, RequestSearchBooksUseCase requestBooks,
      UiBookMapper uiBookMapper) {
    return new BooklistAddBooksViewModel(ioDispatcher, addBooksUseCase, requestBooks, uiBookMapper);
  }
}
