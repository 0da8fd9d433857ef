/*
 * Sets the UI config use case on an existing SearchVideoViewModel and leaves the field write to
 * BaseViewModel_MembersInjector. The factory's get() performs this same step itself right after
 * construction, so this injector serves instances created some other way.
 */
package com.tornevia.android.bookbox.serieseditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoViewModel_MembersInjector implements MembersInjector<SearchVideoViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchVideoViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SearchVideoViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchVideoViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchVideoViewModel instance) {
    // Requests a new value from the provider on every call. Injecting one instance twice calls the
    // base injector twice, each time with whatever the provider then yields.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
