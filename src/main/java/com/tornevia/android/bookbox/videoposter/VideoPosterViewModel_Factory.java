/*
 * Builds VideoPosterViewModel objects in two steps. The view model is first created through its
 * no-argument constructor. The GetUiConfigDataUseCase field of the base class is then set through
 * BaseViewModel_MembersInjector, and only after that is the instance returned.
 */
package com.tornevia.android.bookbox.videoposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPosterViewModel_Factory implements Factory<VideoPosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoPosterViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoPosterViewModel get() {
    VideoPosterViewModel instance = newInstance();
    // This runs only after construction, so the view model's constructor cannot rely on the
    // GetUiConfigDataUseCase being set.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideoPosterViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoPosterViewModel_Factory(getUiConfigDataUseCaseProvider);
  }

  public static VideoPosterViewModel newInstance() {
    return new VideoPosterViewModel();
  }
}
