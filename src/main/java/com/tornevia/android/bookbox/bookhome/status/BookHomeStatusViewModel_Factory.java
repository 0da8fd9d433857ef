/*
 * Supplies BookHomeStatusViewModel instances to Dagger. The constructor, or create(), stores seven
 * Providers, one per view model dependency, without resolving them. Each get() call resolves all
 * seven in a fixed order and passes the values to newInstance, which calls the view model
 * constructor with the same parameter order. Field names do not always match their types, so the
 * positions in get() and newInstance are the true wiring.
 */
package com.tornevia.android.bookbox.bookhome.status;

import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMarkedBookListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedBookListUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookHomeStatusViewModel_Factory implements Factory<BookHomeStatusViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  /**
   * Holds the GetUserMarkedBookListUseCase provider despite the home-books name; get() passes its
   * value as the fourth constructor argument.
   */
  private final Provider<GetUserMarkedBookListUseCase> getHomeBooksUseCaseProvider;

  /**
   * Holds the RequestMarkedBookListUseCase provider; its value becomes the fifth constructor
   * argument.
   */
  private final Provider<RequestMarkedBookListUseCase> requestHomeBooksUseCaseProvider;

  private final Provider<GetRecentBookUseCase> getRecentBookUseCaseProvider;

  private final Provider<ClearRecentBookUseCase> clearRecentBookUseCaseProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public BookHomeStatusViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUserMarkedBookListUseCase> getHomeBooksUseCaseProvider,
      Provider<RequestMarkedBookListUseCase> requestHomeBooksUseCaseProvider,
      Provider<GetRecentBookUseCase> getRecentBookUseCaseProvider,
      Provider<ClearRecentBookUseCase> clearRecentBookUseCaseProvider) {
    this.getUiConfigUseCaseProvider = getUiConfigUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getHomeBooksUseCaseProvider = getHomeBooksUseCaseProvider;
    this.requestHomeBooksUseCaseProvider = requestHomeBooksUseCaseProvider;
    this.getRecentBookUseCaseProvider = getRecentBookUseCaseProvider;
    this.clearRecentBookUseCaseProvider = clearRecentBookUseCaseProvider;
  }

  @Override
  public BookHomeStatusViewModel get() {
    // Resolves each provider once per call. Every new view model therefore gets whatever instances
    // the providers give at that moment, so sharing between view models depends on the providers,
    // not on this factory.
    return newInstance(getUiConfigUseCaseProvider.get(), dispatchersProvider.get(), uiBookMapperProvider.get(), getHomeBooksUseCaseProvider.get(), requestHomeBooksUseCaseProvider.get(), getRecentBookUseCaseProvider.get(), clearRecentBookUseCaseProvider.get());
  }

  /**
   * Static path equivalent to the constructor. All seven parameter types differ, so a reordered
   * argument list fails to compile instead of wiring the wrong dependency.
   */
  public static BookHomeStatusViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUserMarkedBookListUseCase> getHomeBooksUseCaseProvider,
      Provider<RequestMarkedBookListUseCase> requestHomeBooksUseCaseProvider,
      Provider<GetRecentBookUseCase> getRecentBookUseCaseProvider,
      Provider<ClearRecentBookUseCase> clearRecentBookUseCaseProvider) {
    return new BookHomeStatusViewModel_Factory(getUiConfigUseCaseProvider, dispatchersProvider, uiBookMapperProvider, getHomeBooksUseCaseProvider, requestHomeBooksUseCaseProvider, getRecentBookUseCaseProvider, clearRecentBookUseCaseProvider);
  }

  /**
   * Argument order mirrors the BookHomeStatusViewModel constructor. A change there must be matched
   * here, in the fields, the constructor, create() and get().
   */
  public static BookHomeStatusViewModel newInstance(GetUiConfigDataUseCase getUiConfigUseCase,
      DispatchersProvider dispatchersProvider, UiBookMapper uiBookMapper,
      GetUserMarkedBookListUseCase getHomeBooksUseCase,
      RequestMarkedBookListUseCase requestHomeBooksUseCase,
      GetRecentBookUseCase getRecentBookUseCase, ClearRecentBookUseCase clearRecentBookUseCase) {
    return new BookHomeStatusViewModel(getUiConfigUseCase, dispatchersProvider, uiBookMapper, getHomeBooksUseCase, requestHomeBooksUseCase, getRecentBookUseCase, clearRecentBookUseCase);
  }
}
