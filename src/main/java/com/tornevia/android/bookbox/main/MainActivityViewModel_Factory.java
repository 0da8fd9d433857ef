/*
 * Builds MainActivityViewModel instances from ten dependency providers, so the container can
 * create the view model on demand. The constructor and create only store the providers. Nothing is
 * resolved until get runs, which pulls one value from every provider and hands them, in
 * constructor order, to newInstance. newInstance is the single place here that calls the
 * MainActivityViewModel constructor, so any change to that constructor's parameter list must be
 * mirrored in the fields, both static methods and get.
 */
package com.tornevia.android.bookbox.main;

import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAppInfo;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserBookTagSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserVideoTagSquareUseCase;
import com.tornevia.android.bookbox.main.usecases.Logout;
import com.tornevia.android.bookbox.main.usecases.RequestGetMeUseCase;
import com.tornevia.android.bookbox.main.usecases.SetHasNewAppVersion;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each field is read only by get, and the factory keeps no other state, so one factory can serve
 * any number of get calls.
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Supplies whichever CoroutineDispatcher the surrounding graph binds for this slot; the factory
   * passes it through unchanged.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SetHasNewAppVersion> setHasNewAppVersionProvider;

  private final Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider;

  private final Provider<RequestAppInfo> requestAppInfoProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<RequestUserBookTagSquareUseCase> requestUserBookTagSquareUseCaseProvider;

  private final Provider<RequestUserVideoTagSquareUseCase> requestUserVideoTagSquareUseCaseProvider;

  /**
   * Stores the providers without checking or calling them, so a null provider goes unnoticed here
   * and only fails with a NullPointerException when get later calls it.
   */
  public MainActivityViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SetHasNewAppVersion> setHasNewAppVersionProvider,
      Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider,
      Provider<RequestAppInfo> requestAppInfoProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<Logout> logoutProvider,
      Provider<RequestUserBookTagSquareUseCase> requestUserBookTagSquareUseCaseProvider,
      Provider<RequestUserVideoTagSquareUseCase> requestUserVideoTagSquareUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.setHasNewAppVersionProvider = setHasNewAppVersionProvider;
    this.requestGetMeUseCaseProvider = requestGetMeUseCaseProvider;
    this.requestAppInfoProvider = requestAppInfoProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.logoutProvider = logoutProvider;
    this.requestUserBookTagSquareUseCaseProvider = requestUserBookTagSquareUseCaseProvider;
    this.requestUserVideoTagSquareUseCaseProvider = requestUserVideoTagSquareUseCaseProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Every call asks each provider again and builds a new view model, so whether two view models
    // share, for example, the same Logout object depends only on what logoutProvider returns.
    // Arguments go in by position and must keep the order of newInstance's parameters. A provider
    // that throws stops construction before the view model exists. Unlike the milestone factories,
    // no member injection follows, so this view model receives everything through its constructor.
    return newInstance(getUserDataUseCaseProvider.get(), getUiConfigDataUseCaseProvider.get(), ioDispatcherProvider.get(), setHasNewAppVersionProvider.get(), requestGetMeUseCaseProvider.get(), requestAppInfoProvider.get(), requestAllGenreUseCaseProvider.get(), logoutProvider.get(), requestUserBookTagSquareUseCaseProvider.get(), requestUserVideoTagSquareUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MainActivityViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SetHasNewAppVersion> setHasNewAppVersionProvider,
      Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider,
      Provider<RequestAppInfo> requestAppInfoProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<Logout> logoutProvider,
      Provider<RequestUserBookTagSquareUseCase> requestUserBookTagSquareUseCaseProvider,
      Provider<RequestUserVideoTagSquareUseCase> requestUserVideoTagSquareUseCaseProvider) {
    return new MainActivityViewModel_Factory(getUserDataUseCaseProvider, getUiConfigDataUseCaseProvider, ioDispatcherProvider, setHasNewAppVersionProvider, requestGetMeUseCaseProvider, requestAppInfoProvider, requestAllGenreUseCaseProvider, logoutProvider, requestUserBookTagSquareUseCaseProvider, requestUserVideoTagSquareUseCaseProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, so a caller can skip
   * providers entirely; get also goes through here, so both paths create the object the same way.
   */
  public static MainActivityViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      GetUiConfigDataUseCase getUiConfigDataUseCase, CoroutineDispatcher ioDispatcher,
      SetHasNewAppVersion setHasNewAppVersion, RequestGetMeUseCase requestGetMeUseCase,
      RequestAppInfo requestAppInfo, RequestAllGenreUseCase requestAllGenreUseCase, Logout logout,
      RequestUserBookTagSquareUseCase requestUserBookTagSquareUseCase,
      RequestUserVideoTagSquareUseCase requestUserVideoTagSquareUseCase) {
    return new MainActivityViewModel(getUserDataUseCase, getUiConfigDataUseCase, ioDispatcher, setHasNewAppVersion, requestGetMeUseCase, requestAppInfo, requestAllGenreUseCase, logout, requestUserBookTagSquareUseCase, requestUserVideoTagSquareUseCase);
  }
}
