/*
 * Builds ExcerptViewModel objects for Dagger from four Providers: dispatchers, two excerpt use
 * cases and a UI mapper. The constructor only stores the providers. Each get call asks every
 * provider for an instance and passes all four to newInstance. create wraps providers into a new
 * factory, and newInstance builds the view model from dependencies the caller already holds.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videoexcerptlist.usecases.RequestUserExcerptsOfVideo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcerptViewModel_Factory implements Factory<ExcerptViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetUserExcerptOfVideo> getExcerptsProvider;

  private final Provider<RequestUserExcerptsOfVideo> requestExcerptsProvider;

  private final Provider<UiVideoExcerptMapper> uiMapperProvider;

  public ExcerptViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestUserExcerptsOfVideo> requestExcerptsProvider,
      Provider<UiVideoExcerptMapper> uiMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getExcerptsProvider = getExcerptsProvider;
    this.requestExcerptsProvider = requestExcerptsProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public ExcerptViewModel get() {
    // No provider is called until this point, so each get may receive new or shared dependency
    // objects, depending on how each provider is scoped. The arguments follow the ExcerptViewModel
    // constructor's parameter order.
    return newInstance(dispatchersProvider.get(), getExcerptsProvider.get(), requestExcerptsProvider.get(), uiMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factory that hands out one shared instance.
   */
  public static ExcerptViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserExcerptOfVideo> getExcerptsProvider,
      Provider<RequestUserExcerptsOfVideo> requestExcerptsProvider,
      Provider<UiVideoExcerptMapper> uiMapperProvider) {
    return new ExcerptViewModel_Factory(dispatchersProvider, getExcerptsProvider, requestExcerptsProvider, uiMapperProvider);
  }

  /**
   * Calls the constructor directly with no null checks; get delegates here after resolving its
   * providers.
   */
  public static ExcerptViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetUserExcerptOfVideo getExcerpts, RequestUserExcerptsOfVideo requestExcerpts,
      UiVideoExcerptMapper uiMapper) {
    return new ExcerptViewModel(dispatchersProvider, getExcerpts, requestExcerpts, uiMapper);
  }
}
