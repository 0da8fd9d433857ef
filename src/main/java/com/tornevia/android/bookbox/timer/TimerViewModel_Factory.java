/*
 * Builds TimerViewModel instances for Dagger from four providers. The save, clear and get
 * timer-config use cases go to the constructor, and GetUiConfigDataUseCase is set afterwards
 * through BaseViewModel_MembersInjector. Each get() call queries every provider once, in that
 * order, so no dependency is cached between calls.
 */
package com.tornevia.android.bookbox.timer;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.ClearUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerViewModel_Factory implements Factory<TimerViewModel> {
  /**
   * The three timer use-case providers are stored in the constructor's parameter order, and get()
   * reads them in that same order.
   */
  private final Provider<SaveUserTimerConfigUseCase> saveUseCaseProvider;

  private final Provider<ClearUserTimerConfigUseCase> clearUserTimerConfigUseCaseProvider;

  private final Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider;

  /**
   * Feeds only member injection after construction, never the TimerViewModel constructor.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory never creates a
   * use case.
   */
  public TimerViewModel_Factory(Provider<SaveUserTimerConfigUseCase> saveUseCaseProvider,
      Provider<ClearUserTimerConfigUseCase> clearUserTimerConfigUseCaseProvider,
      Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.clearUserTimerConfigUseCaseProvider = clearUserTimerConfigUseCaseProvider;
    this.getUserTimerConfigUseCaseProvider = getUserTimerConfigUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public TimerViewModel get() {
    // The argument order must match the TimerViewModel constructor and newInstance: save, then
    // clear, then get.
    TimerViewModel instance = newInstance(saveUseCaseProvider.get(), clearUserTimerConfigUseCaseProvider.get(), getUserTimerConfigUseCaseProvider.get());
    // This runs after the constructor returns, so the constructor cannot rely on the
    // GetUiConfigDataUseCase member being set yet.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the four providers in the same order and always
   * returning a new factory.
   */
  public static TimerViewModel_Factory create(Provider<SaveUserTimerConfigUseCase> saveUseCaseProvider,
      Provider<ClearUserTimerConfigUseCase> clearUserTimerConfigUseCaseProvider,
      Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TimerViewModel_Factory(saveUseCaseProvider, clearUserTimerConfigUseCaseProvider, getUserTimerConfigUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructs the view model from the three timer use cases alone and leaves the
   * GetUiConfigDataUseCase member for the caller to set.
   */
  public static TimerViewModel newInstance(SaveUserTimerConfigUseCase saveUseCase,
      ClearUserTimerConfigUseCase clearUserTimerConfigUseCase,
      GetUserTimerConfigUseCase getUserTimerConfigUseCase) {
    return new TimerViewModel(saveUseCase, clearUserTimerConfigUseCase, getUserTimerConfigUseCase);
  }
}
