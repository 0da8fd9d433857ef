/*
 * Builds BookExcerptSquareViewModel instances for the dependency graph. get asks each of eight
 * providers for a value and passes seven of them to newInstance in constructor order. Those seven
 * are the IO dispatcher, the user excerpt list request and get use cases, the excerpt UI mapper,
 * the book get and simple-detail request use cases, and the excerpt delete use case. The eighth,
 * GetUiConfigDataUseCase, is set afterwards through BaseViewModel_MembersInjector because it is a
 * base-class member rather than a constructor argument. create wires the providers in.
 */
package com.tornevia.android.bookbox.bookexcerptsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookexcerptsquare.usecase.GetUserBookExcerptListUseCase;
import com.tornevia.android.bookbox.bookexcerptsquare.usecase.RequestUserBookExcerptListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookExcerptUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookExcerptSquareViewModel_Factory implements Factory<BookExcerptSquareViewModel> {
  /**
   * Each field keeps a provider rather than a resolved value, so every get call fetches its
   * dependencies again.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUserBookExcerptListUseCase> requestUseCaseProvider;

  private final Provider<GetUserBookExcerptListUseCase> getUseCaseProvider;

  private final Provider<UiBookExcerptMapper> uiBookExcerptMapperProvider;

  private final Provider<GetBookUseCase> getBookUseCaseProvider;

  private final Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider;

  private final Provider<DeleteBookExcerptUseCase> deleteBookExcerptUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookExcerptSquareViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserBookExcerptListUseCase> requestUseCaseProvider,
      Provider<GetUserBookExcerptListUseCase> getUseCaseProvider,
      Provider<UiBookExcerptMapper> uiBookExcerptMapperProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<DeleteBookExcerptUseCase> deleteBookExcerptUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestUseCaseProvider = requestUseCaseProvider;
    this.getUseCaseProvider = getUseCaseProvider;
    this.uiBookExcerptMapperProvider = uiBookExcerptMapperProvider;
    this.getBookUseCaseProvider = getBookUseCaseProvider;
    this.requestBookUseCaseProvider = requestBookUseCaseProvider;
    this.deleteBookExcerptUseCaseProvider = deleteBookExcerptUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookExcerptSquareViewModel get() {
    // The positional argument list must stay in step with the view model constructor, so adding or
    // reordering a constructor parameter means updating this call, newInstance, and the provider
    // fields and parameters of both constructor and create.
    BookExcerptSquareViewModel instance = newInstance(ioDispatcherProvider.get(), requestUseCaseProvider.get(), getUseCaseProvider.get(), uiBookExcerptMapperProvider.get(), getBookUseCaseProvider.get(), requestBookUseCaseProvider.get(), deleteBookExcerptUseCaseProvider.get());
    // This runs after construction because the member can only be assigned on an existing object.
    // Without it the inherited config use case stays unset.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BookExcerptSquareViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserBookExcerptListUseCase> requestUseCaseProvider,
      Provider<GetUserBookExcerptListUseCase> getUseCaseProvider,
      Provider<UiBookExcerptMapper> uiBookExcerptMapperProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<DeleteBookExcerptUseCase> deleteBookExcerptUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookExcerptSquareViewModel_Factory(ioDispatcherProvider, requestUseCaseProvider, getUseCaseProvider, uiBookExcerptMapperProvider, getBookUseCaseProvider, requestBookUseCaseProvider, deleteBookExcerptUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Performs no member injection, so a caller using it directly must set GetUiConfigDataUseCase
   * itself, for example through BookExcerptSquareViewModel_MembersInjector.
   */
  public static BookExcerptSquareViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUserBookExcerptListUseCase requestUseCase, GetUserBookExcerptListUseCase getUseCase,
      UiBookExcerptMapper uiBookExcerptMapper, GetBookUseCase getBookUseCase,
      RequestBookSimpleDetailUseCase requestBookUseCase,
      DeleteBookExcerptUseCase deleteBookExcerptUseCase) {
    return new BookExcerptSquareViewModel(ioDispatcher, requestUseCase, getUseCase, uiBookExcerptMapper, getBookUseCase, requestBookUseCase, deleteBookExcerptUseCase);
  }
}
