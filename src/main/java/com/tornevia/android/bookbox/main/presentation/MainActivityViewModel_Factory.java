/*
 * Builds MainActivityViewModel objects for Dagger from eight dependencies: app action, current
 * user, new-version flag, get-me and app-info requests, logout, drawer header mapper and
 * dispatchers. create stores one provider for each dependency. Each get call asks all eight
 * providers once and passes the results to newInstance, which runs the view model constructor.
 * newInstance can also be called directly with ready objects when no providers are involved.
 */
package com.tornevia.android.bookbox.main.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUser;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAppInfo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiDrawerHeaderMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.main.usecases.GetAppAction;
import com.tornevia.android.bookbox.main.usecases.Logout;
import com.tornevia.android.bookbox.main.usecases.RequestGetMe;
import com.tornevia.android.bookbox.main.usecases.SetHasNewAppVersion;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers, never the resolved objects, so building a view model is put off until
 * get is called.
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<GetAppAction> getAppActionProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<SetHasNewAppVersion> setHasNewAppVersionProvider;

  private final Provider<RequestGetMe> requestGetMeProvider;

  private final Provider<RequestAppInfo> requestAppInfoProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<UiDrawerHeaderMapper> uiDrawerHeaderMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public MainActivityViewModel_Factory(Provider<GetAppAction> getAppActionProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<SetHasNewAppVersion> setHasNewAppVersionProvider,
      Provider<RequestGetMe> requestGetMeProvider,
      Provider<RequestAppInfo> requestAppInfoProvider, Provider<Logout> logoutProvider,
      Provider<UiDrawerHeaderMapper> uiDrawerHeaderMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.getAppActionProvider = getAppActionProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.setHasNewAppVersionProvider = setHasNewAppVersionProvider;
    this.requestGetMeProvider = requestGetMeProvider;
    this.requestAppInfoProvider = requestAppInfoProvider;
    this.logoutProvider = logoutProvider;
    this.uiDrawerHeaderMapperProvider = uiDrawerHeaderMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Each argument's position must match the constructor parameter order. Several parameters are
    // distinct types, so a swap would fail to compile, but adding or removing a dependency means
    // changing the fields, the constructor, create, get and newInstance together. One get call
    // makes eight provider calls here.
    return newInstance(getAppActionProvider.get(), getCurrentUserProvider.get(), setHasNewAppVersionProvider.get(), requestGetMeProvider.get(), requestAppInfoProvider.get(), logoutProvider.get(), uiDrawerHeaderMapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them to it.
   */
  public static MainActivityViewModel_Factory create(Provider<GetAppAction> getAppActionProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<SetHasNewAppVersion> setHasNewAppVersionProvider,
      Provider<RequestGetMe> requestGetMeProvider,
      Provider<RequestAppInfo> requestAppInfoProvider, Provider<Logout> logoutProvider,
      Provider<UiDrawerHeaderMapper> uiDrawerHeaderMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MainActivityViewModel_Factory(getAppActionProvider, getCurrentUserProvider, setHasNewAppVersionProvider, requestGetMeProvider, requestAppInfoProvider, logoutProvider, uiDrawerHeaderMapperProvider, dispatchersProvider);
  }

  /**
   * Passes the arguments straight to the MainActivityViewModel constructor in the order they are
   * given.
   */
  public static MainActivityViewModel newInstance(GetAppAction getAppAction,
      GetCurrentUser getCurrentUser, SetHasNewAppVersion setHasNewAppVersion,
      RequestGetMe requestGetMe, RequestAppInfo requestAppInfo, Logout logout,
      UiDrawerHeaderMapper uiDrawerHeaderMapper, DispatchersProvider dispatchersProvider) {
    return new MainActivityViewModel(getAppAction, getCurrentUser, setHasNewAppVersion, requestGetMe, requestAppInfo, logout, uiDrawerHeaderMapper, dispatchersProvider);
  }
}
