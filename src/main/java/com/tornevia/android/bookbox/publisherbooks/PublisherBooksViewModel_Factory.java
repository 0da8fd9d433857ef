/*
 * Builds PublisherBooksViewModel objects from five providers. Four of them feed the constructor:
 * the dispatcher, the UiBookMapper and the two publisher use cases. The fifth, the UI-config use
 * case, is set afterwards through BaseViewModel_MembersInjector. The create method and the
 * constructor only store the providers, so building the factory resolves no dependency; that
 * happens inside get.
 */
package com.tornevia.android.bookbox.publisherbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.publisherbooks.usecases.GetBookListOfPublisherUseCase;
import com.tornevia.android.bookbox.publisherbooks.usecases.RequestBookListOfPublisherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PublisherBooksViewModel_Factory implements Factory<PublisherBooksViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<GetBookListOfPublisherUseCase> getBooksUseCaseProvider;

  private final Provider<RequestBookListOfPublisherUseCase> requestBooksUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public PublisherBooksViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetBookListOfPublisherUseCase> getBooksUseCaseProvider,
      Provider<RequestBookListOfPublisherUseCase> requestBooksUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getBooksUseCaseProvider = getBooksUseCaseProvider;
    this.requestBooksUseCaseProvider = requestBooksUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Each call resolves every provider once and returns a new view model. Constructor arguments go
   * in the order dispatcher, mapper, get-books use case, request-books use case. The two use case
   * providers carry different types, so swapping them would not compile. The base-class field is
   * written only after construction has produced the object.
   */
  @Override
  public PublisherBooksViewModel get() {
    PublisherBooksViewModel instance = newInstance(ioDispatcherProvider.get(), uiBookMapperProvider.get(), getBooksUseCaseProvider.get(), requestBooksUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static PublisherBooksViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetBookListOfPublisherUseCase> getBooksUseCaseProvider,
      Provider<RequestBookListOfPublisherUseCase> requestBooksUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new PublisherBooksViewModel_Factory(ioDispatcherProvider, uiBookMapperProvider, getBooksUseCaseProvider, requestBooksUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Performs construction alone without the base-class field, so a direct caller must inject
   * GetUiConfigDataUseCase itself.
   */
  public static PublisherBooksViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UiBookMapper uiBookMapper, GetBookListOfPublisherUseCase getBooksUseCase,
      RequestBookListOfPublisherUseCase requestBooksUseCase) {
    return new PublisherBooksViewModel(ioDispatcher, uiBookMapper, getBooksUseCase, requestBooksUseCase);
  }
}
