/*
 * Builds BooklistViewModel instances for Dagger from nine providers. Eight of them feed the
 * constructor, and the ninth supplies the config use case afterwards through BaseViewModel's
 * members injector. The providers are stored once and never replaced, and each get call resolves
 * all nine again. The static create and newInstance methods let the dependency graph build the
 * factory or the view model without holding an instance of this class.
 */
package com.tornevia.android.bookbox.collectiondetail;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.collectiondetail.usecases.BooklistItemUpdateReviewUseCase;
import com.tornevia.android.bookbox.collectiondetail.usecases.DeleteBooklistUseCase;
import com.tornevia.android.bookbox.collectiondetail.usecases.DeleteBooksFromBooklist;
import com.tornevia.android.bookbox.collectiondetail.usecases.GetBooksFromBooklist;
import com.tornevia.android.bookbox.collectiondetail.usecases.RequestBooklistDetail;
import com.tornevia.android.bookbox.collectiondetail.usecases.RequestBooksFromBooklist;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiCollectionItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BooklistViewModel_Factory implements Factory<BooklistViewModel> {
  /**
   * Supplies the dispatcher passed as the first constructor argument. Its position in the
   * newInstance call must match the BooklistViewModel constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestBooklistDetail> requestBooklistUseCaseProvider;

  private final Provider<GetBooksFromBooklist> getBooksUseCaseProvider;

  private final Provider<RequestBooksFromBooklist> requestBooksUseCaseProvider;

  private final Provider<DeleteBooklistUseCase> deleteBooklistUseCaseProvider;

  private final Provider<DeleteBooksFromBooklist> deleteBooksUseCaseProvider;

  private final Provider<BooklistItemUpdateReviewUseCase> updateReviewUseCaseProvider;

  private final Provider<UiCollectionItemMapper> uiMapperProvider;

  /**
   * This is not a constructor argument. It is used only after construction, to set the base
   * class's config use case member.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public BooklistViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBooklistDetail> requestBooklistUseCaseProvider,
      Provider<GetBooksFromBooklist> getBooksUseCaseProvider,
      Provider<RequestBooksFromBooklist> requestBooksUseCaseProvider,
      Provider<DeleteBooklistUseCase> deleteBooklistUseCaseProvider,
      Provider<DeleteBooksFromBooklist> deleteBooksUseCaseProvider,
      Provider<BooklistItemUpdateReviewUseCase> updateReviewUseCaseProvider,
      Provider<UiCollectionItemMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestBooklistUseCaseProvider = requestBooklistUseCaseProvider;
    this.getBooksUseCaseProvider = getBooksUseCaseProvider;
    this.requestBooksUseCaseProvider = requestBooksUseCaseProvider;
    this.deleteBooklistUseCaseProvider = deleteBooklistUseCaseProvider;
    this.deleteBooksUseCaseProvider = deleteBooksUseCaseProvider;
    this.updateReviewUseCaseProvider = updateReviewUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BooklistViewModel get() {
    // Calls each provider's get once per view model. Whether two view models share a dependency
    // depends on how that provider is scoped, not on this factory.
    BooklistViewModel instance = newInstance(ioDispatcherProvider.get(), requestBooklistUseCaseProvider.get(), getBooksUseCaseProvider.get(), requestBooksUseCaseProvider.get(), deleteBooklistUseCaseProvider.get(), deleteBooksUseCaseProvider.get(), updateReviewUseCaseProvider.get(), uiMapperProvider.get());
    // Member injection runs after the constructor returns. BooklistViewModel's constructor and
    // initializer code therefore run before the config use case is set, and must not rely on it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for the graph wiring. It only wraps the providers and resolves nothing
   * until get is called.
   */
  public static BooklistViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBooklistDetail> requestBooklistUseCaseProvider,
      Provider<GetBooksFromBooklist> getBooksUseCaseProvider,
      Provider<RequestBooksFromBooklist> requestBooksUseCaseProvider,
      Provider<DeleteBooklistUseCase> deleteBooklistUseCaseProvider,
      Provider<DeleteBooksFromBooklist> deleteBooksUseCaseProvider,
      Provider<BooklistItemUpdateReviewUseCase> updateReviewUseCaseProvider,
      Provider<UiCollectionItemMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistViewModel_Factory(ioDispatcherProvider, requestBooklistUseCaseProvider, getBooksUseCaseProvider, requestBooksUseCaseProvider, deleteBooklistUseCaseProvider, deleteBooksUseCaseProvider, updateReviewUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved but skips member injection. A
   * caller using this directly must set the config use case itself, the way get does through
   * BaseViewModel_MembersInjector.
   */
  public static BooklistViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestBooklistDetail requestBooklistUseCase, GetBooksFromBooklist getBooksUseCase,
      RequestBooksFromBooklist requestBooksUseCase, DeleteBooklistUseCase deleteBooklistUseCase,
      DeleteBooksFromBooklist deleteBooksUseCase,
      BooklistItemUpdateReviewUseCase updateReviewUseCase, UiCollectionItemMapper uiMapper) {
    return new BooklistViewModel(ioDispatcher, requestBooklistUseCase, getBooksUseCase, requestBooksUseCase, deleteBooklistUseCase, deleteBooksUseCase, updateReviewUseCase, uiMapper);
  }
}
