/*
 * Performs member injection on an already constructed WatchingTimeViewModel. Each injectMembers
 * call takes a GetUiConfigDataUseCase from the stored provider and passes it, together with the
 * instance, to BaseViewModel_MembersInjector. This repeats the post-construction step that
 * WatchingTimeViewModel_Factory.get performs.
 */
package com.tornevia.android.bookbox.watchingtime;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchingTimeViewModel_MembersInjector implements MembersInjector<WatchingTimeViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public WatchingTimeViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<WatchingTimeViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new WatchingTimeViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(WatchingTimeViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
