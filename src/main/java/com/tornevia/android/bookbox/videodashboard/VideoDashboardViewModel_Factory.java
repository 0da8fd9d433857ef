/*
 * Supplies VideoDashboardViewModel objects to Dagger through seven providers, one for each
 * constructor dependency: a DispatchersProvider and six use cases for category squares, status
 * squares and recent videos. get resolves every provider and passes the results, in a fixed order,
 * to newInstance, which calls the constructor. create builds a factory from unresolved providers,
 * and newInstance serves callers that already hold resolved dependencies. No state is shared
 * between calls beyond the providers themselves.
 */
package com.tornevia.android.bookbox.videodashboard;

import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetCategorySquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetStatusSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestCategorySquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestStatusSquareUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDashboardViewModel_Factory implements Factory<VideoDashboardViewModel> {
  /**
   * Resolved first in get and passed as the view model's first constructor argument.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestCategorySquareUseCase> requestCategoryListProvider;

  private final Provider<GetCategorySquareUseCase> getCategoryListProvider;

  private final Provider<RequestStatusSquareUseCase> requestStatusListProvider;

  private final Provider<GetStatusSquareUseCase> getStatusListProvider;

  private final Provider<GetRecentVideoUseCase> getRecentVideoUseCaseProvider;

  private final Provider<ClearRecentVideoUseCase> clearRecentVideoUseCaseProvider;

  /**
   * Only stores the providers; none is called here, so building the factory creates no
   * dependencies.
   */
  public VideoDashboardViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCategorySquareUseCase> requestCategoryListProvider,
      Provider<GetCategorySquareUseCase> getCategoryListProvider,
      Provider<RequestStatusSquareUseCase> requestStatusListProvider,
      Provider<GetStatusSquareUseCase> getStatusListProvider,
      Provider<GetRecentVideoUseCase> getRecentVideoUseCaseProvider,
      Provider<ClearRecentVideoUseCase> clearRecentVideoUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestCategoryListProvider = requestCategoryListProvider;
    this.getCategoryListProvider = getCategoryListProvider;
    this.requestStatusListProvider = requestStatusListProvider;
    this.getStatusListProvider = getStatusListProvider;
    this.getRecentVideoUseCaseProvider = getRecentVideoUseCaseProvider;
    this.clearRecentVideoUseCaseProvider = clearRecentVideoUseCaseProvider;
  }

  @Override
  public VideoDashboardViewModel get() {
    // All seven providers are resolved on each call and a new view model is built every time, so
    // dependencies are shared only as far as each provider's scope allows; the argument order must
    // match newInstance's parameter list.
    return newInstance(dispatchersProvider.get(), requestCategoryListProvider.get(), getCategoryListProvider.get(), requestStatusListProvider.get(), getStatusListProvider.get(), getRecentVideoUseCaseProvider.get(), clearRecentVideoUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers without resolving any of them; resolution
   * waits until get is called.
   */
  public static VideoDashboardViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCategorySquareUseCase> requestCategoryListProvider,
      Provider<GetCategorySquareUseCase> getCategoryListProvider,
      Provider<RequestStatusSquareUseCase> requestStatusListProvider,
      Provider<GetStatusSquareUseCase> getStatusListProvider,
      Provider<GetRecentVideoUseCase> getRecentVideoUseCaseProvider,
      Provider<ClearRecentVideoUseCase> clearRecentVideoUseCaseProvider) {
    return new VideoDashboardViewModel_Factory(dispatchersProvider, requestCategoryListProvider, getCategoryListProvider, requestStatusListProvider, getStatusListProvider, getRecentVideoUseCaseProvider, clearRecentVideoUseCaseProvider);
  }

  /**
   * Calls the VideoDashboardViewModel constructor directly, passing the arguments in the order
   * received, so callers with ready instances need no providers.
   */
  public static VideoDashboardViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestCategorySquareUseCase requestCategoryList, GetCategorySquareUseCase getCategoryList,
      RequestStatusSquareUseCase requestStatusList, GetStatusSquareUseCase getStatusList,
      GetRecentVideoUseCase getRecentVideoUseCase,
      ClearRecentVideoUseCase clearRecentVideoUseCase) {
    return new VideoDashboardViewModel(dispatchersProvider, requestCategoryList, getCategoryList, requestStatusList, getStatusList, getRecentVideoUseCase, clearRecentVideoUseCase);
  }
}
