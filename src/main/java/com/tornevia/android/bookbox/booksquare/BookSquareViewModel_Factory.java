/*
 * Builds BookSquareViewModel instances in two steps: the constructor takes an I/O
 * CoroutineDispatcher and a RequestRecommendBookListUseCase, and a GetUiConfigDataUseCase is set
 * afterwards through BaseViewModel_MembersInjector. create or the public constructor just store
 * the three providers; get() resolves them and runs both steps in that order.
 */
package com.tornevia.android.bookbox.booksquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.booksquare.usecases.RequestRecommendBookListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookSquareViewModel_Factory implements Factory<BookSquareViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestRecommendBookListUseCase> requestBookListUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookSquareViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRecommendBookListUseCase> requestBookListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestBookListUseCaseProvider = requestBookListUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookSquareViewModel get() {
    // Only two of the three providers feed the constructor.
    BookSquareViewModel instance = newInstance(ioDispatcherProvider.get(), requestBookListUseCaseProvider.get());
    // Runs after construction, so the config use case is not yet set while the BookSquareViewModel
    // constructor executes.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BookSquareViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRecommendBookListUseCase> requestBookListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookSquareViewModel_Factory(ioDispatcherProvider, requestBookListUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Calls only the constructor and does not set the GetUiConfigDataUseCase member, so a direct
   * caller must inject it separately.
   */
  public static BookSquareViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestRecommendBookListUseCase requestBookListUseCase) {
    return new BookSquareViewModel(ioDispatcher, requestBookListUseCase);
  }
}
