/*
 * Builds MarkedBookViewModel instances for Dagger from nine dependency providers, one per
 * constructor parameter. The constructor and create only store the providers, and nothing is
 * resolved until get runs. Each get call then asks every provider for a value, in constructor
 * order, and passes the results to newInstance, which calls the MarkedBookViewModel constructor
 * directly. The factory keeps no view model, so every get yields a new one.
 */
package com.tornevia.android.bookbox.markedbook;

import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMarkedBookListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedBookListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookCategoryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookMarkStatusUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkedBookViewModel_Factory implements Factory<MarkedBookViewModel> {
  /**
   * Each field holds one provider, not a resolved dependency, so a dependency's lifetime follows
   * its own binding rather than this factory.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<GetUserMarkedBookListUseCase> getHomeBooksUseCaseProvider;

  private final Provider<RequestMarkedBookListUseCase> requestHomeBooksUseCaseProvider;

  private final Provider<UpdateBookMarkStatusUseCase> dropBookUseCaseProvider;

  private final Provider<DeleteBookMarksUseCase> deleteMarkUseCaseProvider;

  /**
   * Like every other provider here, this one is read only inside get.
   */
  private final Provider<UpdateBookCategoryUseCase> updateBookCategoryUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers construction
   * of any use case.
   */
  public MarkedBookViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUserMarkedBookListUseCase> getHomeBooksUseCaseProvider,
      Provider<RequestMarkedBookListUseCase> requestHomeBooksUseCaseProvider,
      Provider<UpdateBookMarkStatusUseCase> dropBookUseCaseProvider,
      Provider<DeleteBookMarksUseCase> deleteMarkUseCaseProvider,
      Provider<UpdateBookCategoryUseCase> updateBookCategoryUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getHomeBooksUseCaseProvider = getHomeBooksUseCaseProvider;
    this.requestHomeBooksUseCaseProvider = requestHomeBooksUseCaseProvider;
    this.dropBookUseCaseProvider = dropBookUseCaseProvider;
    this.deleteMarkUseCaseProvider = deleteMarkUseCaseProvider;
    this.updateBookCategoryUseCaseProvider = updateBookCategoryUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
  }

  @Override
  public MarkedBookViewModel get() {
    // Calls the nine providers left to right in constructor order. Because the nine types all
    // differ, passing them in the wrong order fails to compile instead of miswiring the view
    // model. A provider that throws aborts construction before the constructor runs.
    return newInstance(getUserDataUseCaseProvider.get(), dispatchersProvider.get(), uiBookMapperProvider.get(), getHomeBooksUseCaseProvider.get(), requestHomeBooksUseCaseProvider.get(), dropBookUseCaseProvider.get(), deleteMarkUseCaseProvider.get(), updateBookCategoryUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, since each factory is tied to its own set of providers,
   * unlike the single shared instances used by the factories without dependencies.
   */
  public static MarkedBookViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUserMarkedBookListUseCase> getHomeBooksUseCaseProvider,
      Provider<RequestMarkedBookListUseCase> requestHomeBooksUseCaseProvider,
      Provider<UpdateBookMarkStatusUseCase> dropBookUseCaseProvider,
      Provider<DeleteBookMarksUseCase> deleteMarkUseCaseProvider,
      Provider<UpdateBookCategoryUseCase> updateBookCategoryUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider) {
    return new MarkedBookViewModel_Factory(getUserDataUseCaseProvider, dispatchersProvider, uiBookMapperProvider, getHomeBooksUseCaseProvider, requestHomeBooksUseCaseProvider, dropBookUseCaseProvider, deleteMarkUseCaseProvider, updateBookCategoryUseCaseProvider, saveUserTimerConfigUseCaseProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, skipping the providers. get
   * delegates here, so the constructor call lives in one place.
   */
  public static MarkedBookViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      DispatchersProvider dispatchersProvider, UiBookMapper uiBookMapper,
      GetUserMarkedBookListUseCase getHomeBooksUseCase,
      RequestMarkedBookListUseCase requestHomeBooksUseCase, UpdateBookMarkStatusUseCase dropBookUseCase,
      DeleteBookMarksUseCase deleteMarkUseCase, UpdateBookCategoryUseCase updateBookCategoryUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase) {
    return new MarkedBookViewModel(getUserDataUseCase, dispatchersProvider, uiBookMapper, getHomeBooksUseCase, requestHomeBooksUseCase, dropBookUseCase, deleteMarkUseCase, updateBookCategoryUseCase, saveUserTimerConfigUseCase);
  }
}
