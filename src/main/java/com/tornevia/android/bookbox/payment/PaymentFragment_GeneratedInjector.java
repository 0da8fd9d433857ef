/*
 * Declares the one hook through which a PaymentFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
