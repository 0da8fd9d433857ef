/*
 * Builds UserTagVideosViewModel instances for Dagger. The factory holds one Provider per
 * dependency, and get() reads a value from each. It passes six of those values to the constructor
 * through newInstance. It then sets the seventh, the UI config use case, through
 * BaseViewModel_MembersInjector. Construction must come first, because that member step needs an
 * existing instance.
 */
package com.tornevia.android.bookbox.usertagvideos;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoMarksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.usertagvideos.usecases.GetUserTagVideos;
import com.tornevia.android.bookbox.usertagvideos.usecases.RequestUserTagVideos;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserTagVideosViewModel_Factory implements Factory<UserTagVideosViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserTagVideos> getTagVideosProvider;

  private final Provider<RequestUserTagVideos> requestTagVideosProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  private final Provider<DeleteVideoMarksUseCase> deleteMarkUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  /**
   * Unlike the other six providers, this one is not a constructor argument; get() uses it only
   * after the view model exists, to fill an inherited member.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserTagVideosViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserTagVideos> getTagVideosProvider,
      Provider<RequestUserTagVideos> requestTagVideosProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<DeleteVideoMarksUseCase> deleteMarkUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getTagVideosProvider = getTagVideosProvider;
    this.requestTagVideosProvider = requestTagVideosProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.deleteMarkUseCaseProvider = deleteMarkUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public UserTagVideosViewModel get() {
    // Each call to get() reads every provider again. Each new view model therefore gets whatever
    // the bindings return at that moment, not values captured when the factory was created.
    UserTagVideosViewModel instance = newInstance(ioDispatcherProvider.get(), getTagVideosProvider.get(), requestTagVideosProvider.get(), uiMapperProvider.get(), deleteMarkUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get());
    // Runs after construction because member injection works on an existing object. Without it,
    // the view model would leave this factory with no injected UI config use case.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers in a new factory. No dependency is resolved until get() is
   * called.
   */
  public static UserTagVideosViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserTagVideos> getTagVideosProvider,
      Provider<RequestUserTagVideos> requestTagVideosProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<DeleteVideoMarksUseCase> deleteMarkUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserTagVideosViewModel_Factory(ioDispatcherProvider, getTagVideosProvider, requestTagVideosProvider, uiMapperProvider, deleteMarkUseCaseProvider, saveUserTimerConfigUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds a view model from values the caller has already resolved. It skips the UI config member
   * injection that get() adds afterward, so callers using it directly must do that step
   * themselves.
   */
  public static UserTagVideosViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserTagVideos getTagVideos, RequestUserTagVideos requestTagVideos, UiVideoMapper uiMapper,
      DeleteVideoMarksUseCase deleteMarkUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase) {
    return new UserTagVideosViewModel(ioDispatcher, getTagVideos, requestTagVideos, uiMapper, deleteMarkUseCase, saveUserTimerConfigUseCase);
  }
}
