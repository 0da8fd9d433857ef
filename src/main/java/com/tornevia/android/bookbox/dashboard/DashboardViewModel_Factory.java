/*
 * Creates DashboardViewModel for Dagger in two steps: get() resolves six providers and passes
 * their values to the constructor through newInstance, then hands the new object to
 * BaseViewModel_MembersInjector so its GetUiConfigDataUseCase is set after construction. create
 * and the public constructor only store the seven providers, and nothing is resolved until get()
 * runs. Calling newInstance alone yields a view model that has not had that use case injected.
 */
package com.tornevia.android.bookbox.dashboard;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateTimelineTypeUseCase;
import com.tornevia.android.bookbox.dashboard.usecases.RequestBookExcerptAndReviewUseCase;
import com.tornevia.android.bookbox.dashboard.usecases.RequestStatisticDataUseCase;
import com.tornevia.android.bookbox.dashboard.usecases.RequestVideoExcerptAndReviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Every provider field is read only inside get(), once per call, so each view model receives
   * whatever its provider returns at that moment.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<RequestStatisticDataUseCase> requestStatisticDataUseCaseProvider;

  /**
   * Typed as UpdateTimelineTypeUseCase; its value becomes the fourth constructor argument.
   */
  private final Provider<UpdateTimelineTypeUseCase> updateStatisticTypeUseCaseProvider;

  private final Provider<RequestBookExcerptAndReviewUseCase> requestBookExcerptAndReviewUseCaseProvider;

  private final Provider<RequestVideoExcerptAndReviewUseCase> requestVideoExcerptAndReviewUseCaseProvider;

  /**
   * Not a constructor dependency: this one is applied after construction through the base view
   * model's member injector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DashboardViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestStatisticDataUseCase> requestStatisticDataUseCaseProvider,
      Provider<UpdateTimelineTypeUseCase> updateStatisticTypeUseCaseProvider,
      Provider<RequestBookExcerptAndReviewUseCase> requestBookExcerptAndReviewUseCaseProvider,
      Provider<RequestVideoExcerptAndReviewUseCase> requestVideoExcerptAndReviewUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.requestStatisticDataUseCaseProvider = requestStatisticDataUseCaseProvider;
    this.updateStatisticTypeUseCaseProvider = updateStatisticTypeUseCaseProvider;
    this.requestBookExcerptAndReviewUseCaseProvider = requestBookExcerptAndReviewUseCaseProvider;
    this.requestVideoExcerptAndReviewUseCaseProvider = requestVideoExcerptAndReviewUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Argument order must match the DashboardViewModel constructor: dispatcher, user data,
    // statistic request, timeline type update, book excerpt, video excerpt. The UI config provider
    // is left out because it is injected on the next line.
    DashboardViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), requestStatisticDataUseCaseProvider.get(), updateStatisticTypeUseCaseProvider.get(), requestBookExcerptAndReviewUseCaseProvider.get(), requestVideoExcerptAndReviewUseCaseProvider.get());
    // Member injection has to follow construction because it needs the instance; without this
    // call, the view model from this factory would not get its GetUiConfigDataUseCase.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the seven providers in a new factory; callers pass them in
   * constructor order.
   */
  public static DashboardViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestStatisticDataUseCase> requestStatisticDataUseCaseProvider,
      Provider<UpdateTimelineTypeUseCase> updateStatisticTypeUseCaseProvider,
      Provider<RequestBookExcerptAndReviewUseCase> requestBookExcerptAndReviewUseCaseProvider,
      Provider<RequestVideoExcerptAndReviewUseCase> requestVideoExcerptAndReviewUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DashboardViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, requestStatisticDataUseCaseProvider, updateStatisticTypeUseCaseProvider, requestBookExcerptAndReviewUseCaseProvider, requestVideoExcerptAndReviewUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values without calling the member injector, so a
   * direct caller must apply BaseViewModel_MembersInjector afterwards.
   */
  public static DashboardViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase,
      RequestStatisticDataUseCase requestStatisticDataUseCase,
      UpdateTimelineTypeUseCase updateStatisticTypeUseCase,
      RequestBookExcerptAndReviewUseCase requestBookExcerptAndReviewUseCase,
      RequestVideoExcerptAndReviewUseCase requestVideoExcerptAndReviewUseCase) {
    return new DashboardViewModel(ioDispatcher, getUserDataUseCase, requestStatisticDataUseCase, updateStatisticTypeUseCase, requestBookExcerptAndReviewUseCase, requestVideoExcerptAndReviewUseCase);
  }
}
