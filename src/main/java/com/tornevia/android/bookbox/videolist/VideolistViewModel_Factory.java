/*
 * Supplies VideolistViewModel instances from nine providers: five videolist use cases, a
 * follow-video use case, a timer-config saver, a dispatchers holder and a UI video mapper. The
 * constructor only stores the providers, and no value is resolved until get() runs. get() takes
 * one value from each provider and passes them to newInstance, which calls the view model
 * constructor with them in the same order. create() is the static way to obtain the factory, and
 * newInstance builds the view model from objects that are already resolved.
 */
package com.tornevia.android.bookbox.videolist;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videolist.usecases.DeleteVideoListFromVideolistUseCase;
import com.tornevia.android.bookbox.videolist.usecases.DeleteVideolistUseCase;
import com.tornevia.android.bookbox.videolist.usecases.GetVideoListFromVideolistUseCase;
import com.tornevia.android.bookbox.videolist.usecases.RequestVideoListFromVideolistUseCase;
import com.tornevia.android.bookbox.videolist.usecases.RequestVideolistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideolistViewModel_Factory implements Factory<VideolistViewModel> {
  /**
   * Providers are kept instead of resolved values so that each get() call fetches its dependencies
   * at that moment, and unscoped bindings then give each view model its own objects.
   */
  private final Provider<RequestVideolistUseCase> requestVideolistUseCaseProvider;

  private final Provider<GetVideoListFromVideolistUseCase> getVideoListUseCaseProvider;

  private final Provider<RequestVideoListFromVideolistUseCase> requestVideoListUseCaseProvider;

  private final Provider<DeleteVideolistUseCase> deleteVideolistUseCaseProvider;

  private final Provider<DeleteVideoListFromVideolistUseCase> deleteVideoListUseCaseProvider;

  private final Provider<RequestFollowVideoUseCase> requestFollowVideoUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  /**
   * Each parameter is a Provider with a different type argument, and generics are invariant, so
   * swapping any two arguments fails to compile instead of silently wiring one dependency into the
   * wrong slot.
   */
  public VideolistViewModel_Factory(Provider<RequestVideolistUseCase> requestVideolistUseCaseProvider,
      Provider<GetVideoListFromVideolistUseCase> getVideoListUseCaseProvider,
      Provider<RequestVideoListFromVideolistUseCase> requestVideoListUseCaseProvider,
      Provider<DeleteVideolistUseCase> deleteVideolistUseCaseProvider,
      Provider<DeleteVideoListFromVideolistUseCase> deleteVideoListUseCaseProvider,
      Provider<RequestFollowVideoUseCase> requestFollowVideoUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<UiVideoMapper> uiMapperProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider) {
    this.requestVideolistUseCaseProvider = requestVideolistUseCaseProvider;
    this.getVideoListUseCaseProvider = getVideoListUseCaseProvider;
    this.requestVideoListUseCaseProvider = requestVideoListUseCaseProvider;
    this.deleteVideolistUseCaseProvider = deleteVideolistUseCaseProvider;
    this.deleteVideoListUseCaseProvider = deleteVideoListUseCaseProvider;
    this.requestFollowVideoUseCaseProvider = requestFollowVideoUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
  }

  @Override
  public VideolistViewModel get() {
    // Resolves all nine dependencies one after another before anything is constructed, so if any
    // provider throws, no view model is built. Each successful call yields a new
    // VideolistViewModel because newInstance always uses new.
    return newInstance(requestVideolistUseCaseProvider.get(), getVideoListUseCaseProvider.get(), requestVideoListUseCaseProvider.get(), deleteVideolistUseCaseProvider.get(), deleteVideoListUseCaseProvider.get(), requestFollowVideoUseCaseProvider.get(), dispatchersProvider.get(), uiMapperProvider.get(), saveUserTimerConfigUseCaseProvider.get());
  }

  /**
   * A static counterpart of the constructor that takes the same nine providers in the same order,
   * so callers can obtain a factory without naming the constructor.
   */
  public static VideolistViewModel_Factory create(
      Provider<RequestVideolistUseCase> requestVideolistUseCaseProvider,
      Provider<GetVideoListFromVideolistUseCase> getVideoListUseCaseProvider,
      Provider<RequestVideoListFromVideolistUseCase> requestVideoListUseCaseProvider,
      Provider<DeleteVideolistUseCase> deleteVideolistUseCaseProvider,
      Provider<DeleteVideoListFromVideolistUseCase> deleteVideoListUseCaseProvider,
      Provider<RequestFollowVideoUseCase> requestFollowVideoUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<UiVideoMapper> uiMapperProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider) {
    return new VideolistViewModel_Factory(requestVideolistUseCaseProvider, getVideoListUseCaseProvider, requestVideoListUseCaseProvider, deleteVideolistUseCaseProvider, deleteVideoListUseCaseProvider, requestFollowVideoUseCaseProvider, dispatchersProvider, uiMapperProvider, saveUserTimerConfigUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved objects, with no providers involved. This is
   * useful where the dependencies already exist, and it passes each argument through unchanged.
   */
  public static VideolistViewModel newInstance(RequestVideolistUseCase requestVideolistUseCase,
      GetVideoListFromVideolistUseCase getVideoListUseCase,
      RequestVideoListFromVideolistUseCase requestVideoListUseCase,
      DeleteVideolistUseCase deleteVideolistUseCase,
      DeleteVideoListFromVideolistUseCase deleteVideoListUseCase,
      RequestFollowVideoUseCase requestFollowVideoUseCase, DispatchersProvider dispatchersProvider,
      UiVideoMapper uiMapper, SaveUserTimerConfigUseCase saveUserTimerConfigUseCase) {
    return new VideolistViewModel(requestVideolistUseCase, getVideoListUseCase, requestVideoListUseCase, deleteVideolistUseCase, deleteVideoListUseCase, requestFollowVideoUseCase, dispatchersProvider, uiMapper, saveUserTimerConfigUseCase);
  }
}
