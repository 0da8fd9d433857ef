/*
 * Declares the method through which a PaymentFragment receives its dependencies.
 */
package com.tornevia.android.bookbox.payment.presentation;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
