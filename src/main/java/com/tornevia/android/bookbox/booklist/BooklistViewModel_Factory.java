/*
 * Builds BooklistViewModel objects for Dagger from nine Providers, one per constructor dependency.
 * create wraps the providers in a factory. get resolves each provider and passes the values to
 * newInstance, which calls the BooklistViewModel constructor. The factory keeps no view model
 * itself, so each get call builds a new one. Whether the dependencies handed over are new or
 * shared is decided by the providers passed in, not by this class.
 */
package com.tornevia.android.bookbox.booklist;

import com.tornevia.android.bookbox.booklist.usecases.DeleteBooklistUseCase;
import com.tornevia.android.bookbox.booklist.usecases.DeleteBooksFromBooklist;
import com.tornevia.android.bookbox.booklist.usecases.GetBooksFromBooklist;
import com.tornevia.android.bookbox.booklist.usecases.RequestBooklistDetail;
import com.tornevia.android.bookbox.booklist.usecases.RequestBooksFromBooklist;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooklistViewModel_Factory implements Factory<BooklistViewModel> {
  /**
   * Each provider field is set once in the constructor and read only inside get, so building the
   * factory never resolves a dependency.
   */
  private final Provider<RequestFollowBookUseCase> requestFollowUseCaseProvider;

  private final Provider<RequestBooklistDetail> requestBooklistUseCaseProvider;

  private final Provider<GetBooksFromBooklist> getBooksUseCaseProvider;

  private final Provider<RequestBooksFromBooklist> requestBooksUseCaseProvider;

  private final Provider<DeleteBooklistUseCase> deleteBooklistUseCaseProvider;

  private final Provider<DeleteBooksFromBooklist> deleteBooksUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  /**
   * Stores the providers without calling them. The parameter order here matches create, and get
   * passes values to newInstance in the same order.
   */
  public BooklistViewModel_Factory(Provider<RequestFollowBookUseCase> requestFollowUseCaseProvider,
      Provider<RequestBooklistDetail> requestBooklistUseCaseProvider,
      Provider<GetBooksFromBooklist> getBooksUseCaseProvider,
      Provider<RequestBooksFromBooklist> requestBooksUseCaseProvider,
      Provider<DeleteBooklistUseCase> deleteBooklistUseCaseProvider,
      Provider<DeleteBooksFromBooklist> deleteBooksUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider) {
    this.requestFollowUseCaseProvider = requestFollowUseCaseProvider;
    this.requestBooklistUseCaseProvider = requestBooklistUseCaseProvider;
    this.getBooksUseCaseProvider = getBooksUseCaseProvider;
    this.requestBooksUseCaseProvider = requestBooksUseCaseProvider;
    this.deleteBooklistUseCaseProvider = deleteBooklistUseCaseProvider;
    this.deleteBooksUseCaseProvider = deleteBooksUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
  }

  @Override
  public BooklistViewModel get() {
    // Calls each provider's get once per invocation, in field order, before anything is built. An
    // exception from any provider propagates, and no view model is returned.
    return newInstance(requestFollowUseCaseProvider.get(), requestBooklistUseCaseProvider.get(), getBooksUseCaseProvider.get(), requestBooksUseCaseProvider.get(), deleteBooklistUseCaseProvider.get(), deleteBooksUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get(), dispatchersProvider.get(), uiBookMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key-module factory, which hands out one shared
   * instance.
   */
  public static BooklistViewModel_Factory create(
      Provider<RequestFollowBookUseCase> requestFollowUseCaseProvider,
      Provider<RequestBooklistDetail> requestBooklistUseCaseProvider,
      Provider<GetBooksFromBooklist> getBooksUseCaseProvider,
      Provider<RequestBooksFromBooklist> requestBooksUseCaseProvider,
      Provider<DeleteBooklistUseCase> deleteBooklistUseCaseProvider,
      Provider<DeleteBooksFromBooklist> deleteBooksUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider) {
    return new BooklistViewModel_Factory(requestFollowUseCaseProvider, requestBooklistUseCaseProvider, getBooksUseCaseProvider, requestBooksUseCaseProvider, deleteBooklistUseCaseProvider, deleteBooksUseCaseProvider, saveUserTimerConfigUseCaseProvider, dispatchersProvider, uiBookMapperProvider);
  }

  /**
   * Builds the view model from values that are already resolved and bypasses the providers. All
   * nine parameter types differ, so if the arguments in get were passed in the wrong order, the
   * code would not compile.
   */
  public static BooklistViewModel newInstance(RequestFollowBookUseCase requestFollowUseCase,
      RequestBooklistDetail requestBooklistUseCase, GetBooksFromBooklist getBooksUseCase,
      RequestBooksFromBooklist requestBooksUseCase,
      DeleteBooklistUseCase deleteBooklistUseCase, DeleteBooksFromBooklist deleteBooksUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase, DispatchersProvider dispatchersProvider,
      UiBookMapper uiBookMapper) {
    return new BooklistViewModel(requestFollowUseCase, requestBooklistUseCase, getBooksUseCase, requestBooksUseCase, deleteBooklistUseCase, deleteBooksUseCase, saveUserTimerConfigUseCase, dispatchersProvider, uiBookMapper);
  }
}
