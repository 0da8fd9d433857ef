/*
 * Builds MilestoneViewModel instances from seven providers. Six of them feed the constructor
 * through newInstance. The seventh, the GetUiConfigDataUseCase provider, is applied afterwards
 * through BaseViewModel_MembersInjector, the same way the filter view model receives this
 * dependency. The constructor and create only store providers, and all resolution happens inside
 * get.
 */
package com.tornevia.android.bookbox.milestone;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMilestoneDataListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserMilestoneDataListUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiMilestoneDataMapper;
import com.tornevia.android.bookbox.milestone.usecases.SetMilestoneListStyleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MilestoneViewModel_Factory implements Factory<MilestoneViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUserMilestoneDataListUseCase> requestListUserCaseProvider;

  private final Provider<GetUserMilestoneDataListUseCase> getListUseCaseProvider;

  private final Provider<SetMilestoneListStyleUseCase> setMilestoneListStyleUseCaseProvider;

  private final Provider<UiMilestoneDataMapper> uiMapperProvider;

  /**
   * This is not a constructor argument of MilestoneViewModel; get uses it only for the member
   * injection step after construction.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * The parameter order here, in create and in get must agree, because all providers are passed by
   * position. Each provider has a distinct type, so a swap fails to compile instead of wiring the
   * wrong dependency.
   */
  public MilestoneViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserMilestoneDataListUseCase> requestListUserCaseProvider,
      Provider<GetUserMilestoneDataListUseCase> getListUseCaseProvider,
      Provider<SetMilestoneListStyleUseCase> setMilestoneListStyleUseCaseProvider,
      Provider<UiMilestoneDataMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestListUserCaseProvider = requestListUserCaseProvider;
    this.getListUseCaseProvider = getListUseCaseProvider;
    this.setMilestoneListStyleUseCaseProvider = setMilestoneListStyleUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public MilestoneViewModel get() {
    // The six providers are queried in field order, and the view model is constructed before the
    // UI config use case is requested. If any provider throws, no instance is returned.
    MilestoneViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), requestListUserCaseProvider.get(), getListUseCaseProvider.get(), setMilestoneListStyleUseCaseProvider.get(), uiMapperProvider.get());
    // Injection happens after construction, so code in MilestoneViewModel's constructor or
    // initializers runs without this use case. A caller that uses newInstance directly must supply
    // it the same way to get an equivalent object.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static MilestoneViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserMilestoneDataListUseCase> requestListUserCaseProvider,
      Provider<GetUserMilestoneDataListUseCase> getListUseCaseProvider,
      Provider<SetMilestoneListStyleUseCase> setMilestoneListStyleUseCaseProvider,
      Provider<UiMilestoneDataMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MilestoneViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, requestListUserCaseProvider, getListUseCaseProvider, setMilestoneListStyleUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the six constructor dependencies and does not perform the member injection that get
   * adds.
   */
  public static MilestoneViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CoroutineDispatcher ioDispatcher,
      RequestUserMilestoneDataListUseCase requestListUserCase,
      GetUserMilestoneDataListUseCase getListUseCase,
      SetMilestoneListStyleUseCase setMilestoneListStyleUseCase, UiMilestoneDataMapper uiMapper) {
    return new MilestoneViewModel(getUserDataUseCase, ioDispatcher, requestListUserCase, getListUseCase, setMilestoneListStyleUseCase, uiMapper);
  }
}
