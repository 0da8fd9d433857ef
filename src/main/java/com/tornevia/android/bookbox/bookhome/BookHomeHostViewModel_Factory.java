/*
 * Supplies BookHomeHostViewModel instances to Dagger. The constructor, or create(), stores one
 * Provider per view model dependency without resolving any of them. Each get() call then resolves
 * all six providers and passes the values to newInstance, which calls the view model constructor
 * in the same parameter order. newInstance can also be called directly with ready-made objects,
 * skipping the providers.
 */
package com.tornevia.android.bookbox.bookhome;

import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateListStyleUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookHomeHostViewModel_Factory implements Factory<BookHomeHostViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<DeleteBookMarksUseCase> deleteBookMarksUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  private final Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider;

  private final Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider;

  /**
   * Only stores the providers; no dependency is built until get() runs, so building the factory
   * itself has no side effects on the use cases.
   */
  public BookHomeHostViewModel_Factory(Provider<GetUiConfigDataUseCase> getUiConfigDataProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<DeleteBookMarksUseCase> deleteBookMarksUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider,
      Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider) {
    this.getUiConfigDataProvider = getUiConfigDataProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.deleteBookMarksUseCaseProvider = deleteBookMarksUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
    this.getUserTimerConfigUseCaseProvider = getUserTimerConfigUseCaseProvider;
    this.updateListStyleUseCaseProvider = updateListStyleUseCaseProvider;
  }

  @Override
  public BookHomeHostViewModel get() {
    // Each provider is asked once per call, in constructor order. A provider that returns a new
    // object on each call gives every view model its own use case instance, while one that returns
    // a shared object makes view models share it.
    return newInstance(getUiConfigDataProvider.get(), dispatchersProvider.get(), deleteBookMarksUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get(), getUserTimerConfigUseCaseProvider.get(), updateListStyleUseCaseProvider.get());
  }

  /**
   * Static path equivalent to the constructor. All six parameter types differ, so passing them in
   * the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public static BookHomeHostViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<DeleteBookMarksUseCase> deleteBookMarksUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider,
      Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider) {
    return new BookHomeHostViewModel_Factory(getUiConfigDataProvider, dispatchersProvider, deleteBookMarksUseCaseProvider, saveUserTimerConfigUseCaseProvider, getUserTimerConfigUseCaseProvider, updateListStyleUseCaseProvider);
  }

  /**
   * Argument order mirrors the BookHomeHostViewModel constructor. Adding or removing a dependency
   * there means changing this method, the fields, the constructor, create() and get() to match.
   */
  public static BookHomeHostViewModel newInstance(GetUiConfigDataUseCase getUiConfigData,
      DispatchersProvider dispatchersProvider, DeleteBookMarksUseCase deleteBookMarksUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase,
      GetUserTimerConfigUseCase getUserTimerConfigUseCase,
      UpdateListStyleUseCase updateListStyleUseCase) {
    return new BookHomeHostViewModel(getUiConfigData, dispatchersProvider, deleteBookMarksUseCase, saveUserTimerConfigUseCase, getUserTimerConfigUseCase, updateListStyleUseCase);
  }
}
