/*
 * Builds BookDashboardViewModel objects for Dagger from seven providers: a DispatchersProvider and
 * six use cases covering category and status squares and the recent book. The constructor and
 * create only store the providers. Nothing is resolved until get(), which resolves all seven in
 * order and passes them to newInstance. Since no instance is kept, every get() produces a new view
 * model.
 */
package com.tornevia.android.bookbox.bookdashboard;

import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetCategorySquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetStatusSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestCategorySquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestStatusSquareUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDashboardViewModel_Factory implements Factory<BookDashboardViewModel> {
  /**
   * Each Provider field is resolved once per get() call, so any sharing of the values comes from
   * the bindings behind the providers, not from this class.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestCategorySquareUseCase> requestCategoryListProvider;

  private final Provider<GetCategorySquareUseCase> getCategoryListProvider;

  private final Provider<RequestStatusSquareUseCase> requestStatusListProvider;

  private final Provider<GetStatusSquareUseCase> getStatusListProvider;

  private final Provider<GetRecentBookUseCase> getRecentBookUseCaseProvider;

  private final Provider<ClearRecentBookUseCase> clearRecentBookUseCaseProvider;

  /**
   * Stores the seven providers without calling any of them, so constructing the factory performs
   * no dependency lookups.
   */
  public BookDashboardViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCategorySquareUseCase> requestCategoryListProvider,
      Provider<GetCategorySquareUseCase> getCategoryListProvider,
      Provider<RequestStatusSquareUseCase> requestStatusListProvider,
      Provider<GetStatusSquareUseCase> getStatusListProvider,
      Provider<GetRecentBookUseCase> getRecentBookUseCaseProvider,
      Provider<ClearRecentBookUseCase> clearRecentBookUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestCategoryListProvider = requestCategoryListProvider;
    this.getCategoryListProvider = getCategoryListProvider;
    this.requestStatusListProvider = requestStatusListProvider;
    this.getStatusListProvider = getStatusListProvider;
    this.getRecentBookUseCaseProvider = getRecentBookUseCaseProvider;
    this.clearRecentBookUseCaseProvider = clearRecentBookUseCaseProvider;
  }

  @Override
  public BookDashboardViewModel get() {
    // Resolves the providers left to right in constructor order, one get() each, then delegates to
    // newInstance. A provider that throws stops the build before the view model exists.
    return newInstance(dispatchersProvider.get(), requestCategoryListProvider.get(), getCategoryListProvider.get(), requestStatusListProvider.get(), getStatusListProvider.get(), getRecentBookUseCaseProvider.get(), clearRecentBookUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same seven providers in the same order.
   */
  public static BookDashboardViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCategorySquareUseCase> requestCategoryListProvider,
      Provider<GetCategorySquareUseCase> getCategoryListProvider,
      Provider<RequestStatusSquareUseCase> requestStatusListProvider,
      Provider<GetStatusSquareUseCase> getStatusListProvider,
      Provider<GetRecentBookUseCase> getRecentBookUseCaseProvider,
      Provider<ClearRecentBookUseCase> clearRecentBookUseCaseProvider) {
    return new BookDashboardViewModel_Factory(dispatchersProvider, requestCategoryListProvider, getCategoryListProvider, requestStatusListProvider, getStatusListProvider, getRecentBookUseCaseProvider, clearRecentBookUseCaseProvider);
  }

  /**
   * Passes the resolved values straight to the view model constructor in the same order. Callers
   * that already hold the dependencies can use it without any providers.
   */
  public static BookDashboardViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestCategorySquareUseCase requestCategoryList, GetCategorySquareUseCase getCategoryList,
      RequestStatusSquareUseCase requestStatusList, GetStatusSquareUseCase getStatusList,
      GetRecentBookUseCase getRecentBookUseCase, ClearRecentBookUseCase clearRecentBookUseCase) {
    return new BookDashboardViewModel(dispatchersProvider, requestCategoryList, getCategoryList, requestStatusList, getStatusList, getRecentBookUseCase, clearRecentBookUseCase);
  }
}
