/*
 * Creates PaymentViewModel objects for Dagger from five dependencies: the CreateAlipayOrder,
 * UpdateAccountInfo, RequestVipPayment and RequestGetMe use cases plus a DispatchersProvider. The
 * constructor only stores the five providers. get resolves all of them when it is called and
 * forwards them to newInstance, which invokes the view model constructor. create and the public
 * constructor both yield a factory wired to the given providers.
 */
package com.tornevia.android.bookbox.payment.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.main.usecases.RequestGetMe;
import com.tornevia.android.bookbox.payment.usecases.CreateAlipayOrder;
import com.tornevia.android.bookbox.payment.usecases.RequestVipPayment;
import com.tornevia.android.bookbox.payment.usecases.UpdateAccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<CreateAlipayOrder> createAlipayOrderProvider;

  private final Provider<UpdateAccountInfo> updateAccountInfoProvider;

  private final Provider<RequestVipPayment> requestVipPaymentProvider;

  private final Provider<RequestGetMe> requestGetMeProvider;

  /**
   * Holds a Provider of DispatchersProvider. get calls its get to obtain the DispatchersProvider
   * object that is passed on, not a dispatcher.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  public PaymentViewModel_Factory(Provider<CreateAlipayOrder> createAlipayOrderProvider,
      Provider<UpdateAccountInfo> updateAccountInfoProvider,
      Provider<RequestVipPayment> requestVipPaymentProvider,
      Provider<RequestGetMe> requestGetMeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.createAlipayOrderProvider = createAlipayOrderProvider;
    this.updateAccountInfoProvider = updateAccountInfoProvider;
    this.requestVipPaymentProvider = requestVipPaymentProvider;
    this.requestGetMeProvider = requestGetMeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order. Each call builds
    // a new PaymentViewModel, so sharing one instance depends on the caller keeping it.
    return newInstance(createAlipayOrderProvider.get(), updateAccountInfoProvider.get(), requestVipPaymentProvider.get(), requestGetMeProvider.get(), dispatchersProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<CreateAlipayOrder> createAlipayOrderProvider,
      Provider<UpdateAccountInfo> updateAccountInfoProvider,
      Provider<RequestVipPayment> requestVipPaymentProvider,
      Provider<RequestGetMe> requestGetMeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PaymentViewModel_Factory(createAlipayOrderProvider, updateAccountInfoProvider, requestVipPaymentProvider, requestGetMeProvider, dispatchersProvider);
  }

  public static PaymentViewModel newInstance(CreateAlipayOrder createAlipayOrder,
      UpdateAccountInfo updateAccountInfo, RequestVipPayment requestVipPayment,
      RequestGetMe requestGetMe, DispatchersProvider dispatchersProvider) {
    return new PaymentViewModel(createAlipayOrder, updateAccountInfo, requestVipPayment, requestGetMe, dispatchersProvider);
  }
}
