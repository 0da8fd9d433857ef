/*
 * Builds BookHomeViewModel instances for Dagger from sixteen stored providers. get() resolves
 * fifteen of them into constructor arguments through newInstance, then resolves the sixteenth and
 * sets it on the new instance through BaseViewModel_MembersInjector, so the view model is returned
 * only after both steps. Providers are held, not resolved, until get() runs, so every call fetches
 * each dependency again, and unscoped bindings yield new objects for each view model. create and
 * the constructor take the providers in the same order as the fields are declared.
 */
package com.tornevia.android.bookbox.bookhomenew;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookhomenew.usecases.GetBookListForExportUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentResourceListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteRecentResourceUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentResourceListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMarkedBookListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedBookListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserHomeStatUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateListStyleUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds no state beyond the providers, so one factory can serve any number of get() calls.
 */
public final class BookHomeViewModel_Factory implements Factory<BookHomeViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Feeds the constructor's second argument; it has the same type as
   * getUiConfigDataUseCaseProvider, so both can come from one binding yet are fetched separately,
   * and whether they yield one shared object depends on that binding's scope.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the third constructor argument; which dispatcher
   * arrives is decided by the binding behind this provider, not here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  /**
   * Passed fifth, ahead of requestHomeBooksUseCaseProvider; each field feeds a constructor slot
   * whose position must match BookHomeViewModel's parameter list.
   */
  private final Provider<GetUserMarkedBookListUseCase> getHomeBooksUseCaseProvider;

  private final Provider<RequestMarkedBookListUseCase> requestHomeBooksUseCaseProvider;

  private final Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider;

  private final Provider<ClearRecentResourceListUseCase> clearRecentUseCaseProvider;

  private final Provider<DeleteRecentResourceUseCase> deleteRecentUseCaseProvider;

  private final Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider;

  private final Provider<GetBookListForExportUseCase> getExportDataUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  private final Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider;

  private final Provider<DeleteBookMarksUseCase> deleteBookMarksUseCaseProvider;

  private final Provider<RequestUserHomeStatUseCase> requestUserHomeStatUseCaseProvider;

  /**
   * Used only after construction, to fill the member BookHomeViewModel inherits and sets through
   * BaseViewModel_MembersInjector; newInstance never receives it.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Only stores the sixteen providers without calling any, so building the factory triggers no
   * dependency creation; positions two and sixteen share the type
   * Provider<GetUiConfigDataUseCase>, so swapping them would still compile.
   */
  public BookHomeViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUserMarkedBookListUseCase> getHomeBooksUseCaseProvider,
      Provider<RequestMarkedBookListUseCase> requestHomeBooksUseCaseProvider,
      Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider,
      Provider<ClearRecentResourceListUseCase> clearRecentUseCaseProvider,
      Provider<DeleteRecentResourceUseCase> deleteRecentUseCaseProvider,
      Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider,
      Provider<GetBookListForExportUseCase> getExportDataUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider,
      Provider<DeleteBookMarksUseCase> deleteBookMarksUseCaseProvider,
      Provider<RequestUserHomeStatUseCase> requestUserHomeStatUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigUseCaseProvider = getUiConfigUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getHomeBooksUseCaseProvider = getHomeBooksUseCaseProvider;
    this.requestHomeBooksUseCaseProvider = requestHomeBooksUseCaseProvider;
    this.getRecentUseCaseProvider = getRecentUseCaseProvider;
    this.clearRecentUseCaseProvider = clearRecentUseCaseProvider;
    this.deleteRecentUseCaseProvider = deleteRecentUseCaseProvider;
    this.updateListStyleUseCaseProvider = updateListStyleUseCaseProvider;
    this.getExportDataUseCaseProvider = getExportDataUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
    this.getUserTimerConfigUseCaseProvider = getUserTimerConfigUseCaseProvider;
    this.deleteBookMarksUseCaseProvider = deleteBookMarksUseCaseProvider;
    this.requestUserHomeStatUseCaseProvider = requestUserHomeStatUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookHomeViewModel get() {
    // Each provider's get() is called once here, in argument order; if any one throws, no view
    // model is built and the exception leaves get().
    BookHomeViewModel instance = newInstance(getUserDataUseCaseProvider.get(), getUiConfigUseCaseProvider.get(), ioDispatcherProvider.get(), uiBookMapperProvider.get(), getHomeBooksUseCaseProvider.get(), requestHomeBooksUseCaseProvider.get(), getRecentUseCaseProvider.get(), clearRecentUseCaseProvider.get(), deleteRecentUseCaseProvider.get(), updateListStyleUseCaseProvider.get(), getExportDataUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get(), getUserTimerConfigUseCaseProvider.get(), deleteBookMarksUseCaseProvider.get(), requestUserHomeStatUseCaseProvider.get());
    // Runs after construction because the inherited member is set on an existing instance;
    // skipping it would return a view model whose GetUiConfigDataUseCase member was never set by
    // this factory.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor taking the same sixteen providers in the same order, passed
   * straight through.
   */
  public static BookHomeViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUserMarkedBookListUseCase> getHomeBooksUseCaseProvider,
      Provider<RequestMarkedBookListUseCase> requestHomeBooksUseCaseProvider,
      Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider,
      Provider<ClearRecentResourceListUseCase> clearRecentUseCaseProvider,
      Provider<DeleteRecentResourceUseCase> deleteRecentUseCaseProvider,
      Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider,
      Provider<GetBookListForExportUseCase> getExportDataUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider,
      Provider<DeleteBookMarksUseCase> deleteBookMarksUseCaseProvider,
      Provider<RequestUserHomeStatUseCase> requestUserHomeStatUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookHomeViewModel_Factory(getUserDataUseCaseProvider, getUiConfigUseCaseProvider, ioDispatcherProvider, uiBookMapperProvider, getHomeBooksUseCaseProvider, requestHomeBooksUseCaseProvider, getRecentUseCaseProvider, clearRecentUseCaseProvider, deleteRecentUseCaseProvider, updateListStyleUseCaseProvider, getExportDataUseCaseProvider, saveUserTimerConfigUseCaseProvider, getUserTimerConfigUseCaseProvider, deleteBookMarksUseCaseProvider, requestUserHomeStatUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the fifteen constructor arguments and does not run member injection, so a caller
   * using it directly must also set the inherited member, for example with
   * BookHomeViewModel_MembersInjector.injectMembers, as get() does inline.
   */
  public static BookHomeViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      GetUiConfigDataUseCase getUiConfigUseCase, CoroutineDispatcher ioDispatcher,
      UiBookMapper uiBookMapper, GetUserMarkedBookListUseCase getHomeBooksUseCase,
      RequestMarkedBookListUseCase requestHomeBooksUseCase,
      GetRecentResourceListUseCase getRecentUseCase,
      ClearRecentResourceListUseCase clearRecentUseCase,
      DeleteRecentResourceUseCase deleteRecentUseCase,
      UpdateListStyleUseCase updateListStyleUseCase,
      GetBookListForExportUseCase getExportDataUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase,
      GetUserTimerConfigUseCase getUserTimerConfigUseCase,
      DeleteBookMarksUseCase deleteBookMarksUseCase,
      RequestUserHomeStatUseCase requestUserHomeStatUseCase) {
    // Arguments reach the constructor in declared order; the GetUiConfigDataUseCase passed second
    // is a separate slot from the member injected later.
    return new BookHomeViewModel(getUserDataUseCase, getUiConfigUseCase, ioDispatcher, uiBookMapper, getHomeBooksUseCase, requestHomeBooksUseCase, getRecentUseCase, clearRecentUseCase, deleteRecentUseCase, updateListStyleUseCase, getExportDataUseCase, saveUserTimerConfigUseCase, getUserTimerConfigUseCase, deleteBookMarksUseCase, requestUserHomeStatUseCase);
  }
}
