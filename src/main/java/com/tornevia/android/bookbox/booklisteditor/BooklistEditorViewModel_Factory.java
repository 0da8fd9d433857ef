/*
 * Assembles a BooklistEditorViewModel for Dagger in two steps. get() first pulls an IO dispatcher,
 * the update use case and the create use case from their providers and passes them to the
 * constructor through newInstance. It then sets the GetUiConfigDataUseCase through
 * BaseViewModel_MembersInjector. create() only stores the four providers, and each get() call
 * returns a new view model.
 */
package com.tornevia.android.bookbox.booklisteditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.booklisteditor.usecases.RequestUpdateBooklistUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestCreateBooklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BooklistEditorViewModel_Factory implements Factory<BooklistEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUpdateBooklistUseCase> updateUseCaseProvider;

  private final Provider<RequestCreateBooklistUseCase> createUseCaseProvider;

  /**
   * Not a constructor argument: this dependency is set on the finished instance as a member of the
   * base view model.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUpdateBooklistUseCase> updateUseCaseProvider,
      Provider<RequestCreateBooklistUseCase> createUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.createUseCaseProvider = createUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BooklistEditorViewModel get() {
    BooklistEditorViewModel instance = newInstance(ioDispatcherProvider.get(), updateUseCaseProvider.get(), createUseCaseProvider.get());
    // Runs only after the constructor has returned, so the config use case is unset while the
    // constructor runs; the instance is returned only after this step.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BooklistEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUpdateBooklistUseCase> updateUseCaseProvider,
      Provider<RequestCreateBooklistUseCase> createUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistEditorViewModel_Factory(ioDispatcherProvider, updateUseCaseProvider, createUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Returns a view model without member injection, so a direct caller must still set the config
   * use case, as get() does.
   */
  public static BooklistEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUpdateBooklistUseCase updateUseCase, RequestCreateBooklistUseCase createUseCase) {
    return new BooklistEditorViewModel(ioDispatcher, updateUseCase, createUseCase);
  }
}
