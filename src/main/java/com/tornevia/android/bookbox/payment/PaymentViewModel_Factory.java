/*
 * Builds PaymentViewModel instances for Dagger in two steps: constructor injection with an IO
 * coroutine dispatcher and five payment and account use cases, then member injection of the
 * UI-config use case that the base view model holds. The seven Providers are captured once when
 * the factory is made; get pulls a value from each and passes the first six to newInstance. create
 * and newInstance are static entry points that let callers build the factory or the bare view
 * model without going through get.
 */
package com.tornevia.android.bookbox.payment;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.main.usecases.RequestGetMeUseCase;
import com.tornevia.android.bookbox.payment.usecases.CreateAlipayOrderUseCase;
import com.tornevia.android.bookbox.payment.usecases.RequestVipPaymentUseCase;
import com.tornevia.android.bookbox.payment.usecases.UpdateAccountInfoUseCase;
import com.tornevia.android.bookbox.payment.usecases.UseCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CreateAlipayOrderUseCase> createAlipayOrderUseCaseProvider;

  private final Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider;

  private final Provider<RequestVipPaymentUseCase> requestVipPaymentUseCaseProvider;

  private final Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider;

  private final Provider<UseCouponUseCase> useCouponUseCaseProvider;

  /**
   * Kept apart from the other six because it is not a constructor argument; it only feeds the base
   * view model's injected member.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public PaymentViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CreateAlipayOrderUseCase> createAlipayOrderUseCaseProvider,
      Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider,
      Provider<RequestVipPaymentUseCase> requestVipPaymentUseCaseProvider,
      Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.createAlipayOrderUseCaseProvider = createAlipayOrderUseCaseProvider;
    this.updateAccountInfoUseCaseProvider = updateAccountInfoUseCaseProvider;
    this.requestVipPaymentUseCaseProvider = requestVipPaymentUseCaseProvider;
    this.requestGetMeUseCaseProvider = requestGetMeUseCaseProvider;
    this.useCouponUseCaseProvider = useCouponUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Every Provider is queried on each call, so a new view model is built each time and any
    // unscoped dependency is created anew as well.
    PaymentViewModel instance = newInstance(ioDispatcherProvider.get(), createAlipayOrderUseCaseProvider.get(), updateAccountInfoUseCaseProvider.get(), requestVipPaymentUseCaseProvider.get(), requestGetMeUseCaseProvider.get(), useCouponUseCaseProvider.get());
    // Member injection has to come after construction because it writes into the existing
    // instance; without this step the view model would lack the UI-config use case this factory
    // supplies.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static PaymentViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CreateAlipayOrderUseCase> createAlipayOrderUseCaseProvider,
      Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider,
      Provider<RequestVipPaymentUseCase> requestVipPaymentUseCaseProvider,
      Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new PaymentViewModel_Factory(ioDispatcherProvider, createAlipayOrderUseCaseProvider, updateAccountInfoUseCaseProvider, requestVipPaymentUseCaseProvider, requestGetMeUseCaseProvider, useCouponUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no member injection, so a caller using it alone must
   * supply the UI-config use case separately, for example through
   * PaymentViewModel_MembersInjector.
   */
  public static PaymentViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CreateAlipayOrderUseCase createAlipayOrderUseCase,
      UpdateAccountInfoUseCase updateAccountInfoUseCase,
      RequestVipPaymentUseCase requestVipPaymentUseCase,
      RequestGetMeUseCase requestGetMeUseCase, UseCouponUseCase useCouponUseCase) {
    return new PaymentViewModel(ioDispatcher, createAlipayOrderUseCase, updateAccountInfoUseCase, requestVipPaymentUseCase, requestGetMeUseCase, useCouponUseCase);
  }
}
