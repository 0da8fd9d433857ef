/*
 * Creates MilestoneStatsViewModel instances from six Providers captured at construction. get()
 * resolves five of them, in declaration order, and passes them as constructor arguments through
 * newInstance. It then resolves the sixth, the GetUiConfigDataUseCase, and sets it on the new
 * instance through BaseViewModel_MembersInjector. create() and the constructor only store the
 * providers, so nothing is resolved until get() runs, and each get() builds a separate view model.
 */
package com.tornevia.android.bookbox.milestonestats;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMilestoneDataListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserMilestoneDataListUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiMilestoneDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MilestoneStatsViewModel_Factory implements Factory<MilestoneStatsViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Yields the kotlinx.coroutines CoroutineDispatcher passed as the second constructor argument;
   * which dispatcher it is comes from the graph's binding for that type.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUserMilestoneDataListUseCase> requestListUserCaseProvider;

  private final Provider<GetUserMilestoneDataListUseCase> getListUseCaseProvider;

  private final Provider<UiMilestoneDataMapper> uiMilestoneDataMapperProvider;

  /**
   * Kept apart from the other five because it is not a constructor argument; get() uses it only
   * after the view model is built.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MilestoneStatsViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserMilestoneDataListUseCase> requestListUserCaseProvider,
      Provider<GetUserMilestoneDataListUseCase> getListUseCaseProvider,
      Provider<UiMilestoneDataMapper> uiMilestoneDataMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestListUserCaseProvider = requestListUserCaseProvider;
    this.getListUseCaseProvider = getListUseCaseProvider;
    this.uiMilestoneDataMapperProvider = uiMilestoneDataMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public MilestoneStatsViewModel get() {
    // If any provider's get() throws, the exception propagates and nothing is returned; the
    // UI-config step below runs only after construction succeeds.
    MilestoneStatsViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), requestListUserCaseProvider.get(), getListUseCaseProvider.get(), uiMilestoneDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static MilestoneStatsViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserMilestoneDataListUseCase> requestListUserCaseProvider,
      Provider<GetUserMilestoneDataListUseCase> getListUseCaseProvider,
      Provider<UiMilestoneDataMapper> uiMilestoneDataMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MilestoneStatsViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, requestListUserCaseProvider, getListUseCaseProvider, uiMilestoneDataMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructs the view model from arguments that are already resolved. It leaves out the
   * UI-config use case, so callers other than get() must inject that member themselves, for
   * example with MilestoneStatsViewModel_MembersInjector.
   */
  public static MilestoneStatsViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CoroutineDispatcher ioDispatcher,
      RequestUserMilestoneDataListUseCase requestListUserCase,
      GetUserMilestoneDataListUseCase getListUseCase,
      UiMilestoneDataMapper uiMilestoneDataMapper) {
    return new MilestoneStatsViewModel(getUserDataUseCase, ioDispatcher, requestListUserCase, getListUseCase, uiMilestoneDataMapper);
  }
}
