/*
 * Builds AirDateViewModel for Dagger by passing five dependencies to its constructor, then setting
 * GetUiConfigDataUseCase on the new object through BaseViewModel_MembersInjector. The factory
 * keeps only providers and asks each one again on every get() call, so every call constructs a
 * separate view model. Construction must come first because member injection needs an existing
 * instance.
 */
package com.tornevia.android.bookbox.airdate;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.airdate.usecases.GetAirDateUseCase;
import com.tornevia.android.bookbox.airdate.usecases.RequestAirDateUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoEpisodeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AirDateViewModel_Factory implements Factory<AirDateViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestAirDateUseCase> requestAirDateUseCaseProvider;

  private final Provider<GetAirDateUseCase> getAirDateUseCaseProvider;

  private final Provider<UiVideoEpisodeMapper> uiMapperProvider;

  /**
   * This is the only provider left out of the constructor call; it is used for the base-class
   * injection in get().
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AirDateViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAirDateUseCase> requestAirDateUseCaseProvider,
      Provider<GetAirDateUseCase> getAirDateUseCaseProvider,
      Provider<UiVideoEpisodeMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestAirDateUseCaseProvider = requestAirDateUseCaseProvider;
    this.getAirDateUseCaseProvider = getAirDateUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public AirDateViewModel get() {
    // Arguments follow the constructor's order: user data use case first, then dispatcher, request
    // use case, get use case and mapper.
    AirDateViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), requestAirDateUseCaseProvider.get(), getAirDateUseCaseProvider.get(), uiMapperProvider.get());
    // Skipping this leaves the base-class GetUiConfigDataUseCase unset, since newInstance has no
    // parameter for it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static AirDateViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAirDateUseCase> requestAirDateUseCaseProvider,
      Provider<GetAirDateUseCase> getAirDateUseCaseProvider,
      Provider<UiVideoEpisodeMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AirDateViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, requestAirDateUseCaseProvider, getAirDateUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * A view model made here alone has no GetUiConfigDataUseCase until
   * AirDateViewModel_MembersInjector or a similar injector sets it.
   */
  public static AirDateViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CoroutineDispatcher ioDispatcher, RequestAirDateUseCase requestAirDateUseCase,
      GetAirDateUseCase getAirDateUseCase, UiVideoEpisodeMapper uiMapper) {
    return new AirDateViewModel(getUserDataUseCase, ioDispatcher, requestAirDateUseCase, getAirDateUseCase, uiMapper);
  }
}
