/*
 * Bottom sheet offering two payment channels to a parent fragment that must implement Listener.
 * Tapping either option reports the matching PaymentChannel and dismisses the sheet. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.payment.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.databinding.DialogPaymentChannelBinding

class PaymentChannelDialog : BottomSheetDialogFragment() {
    interface Listener {
        fun onSelectedPayChannel(channel: PaymentChannel)
    }

    enum class PaymentChannel {
        Alipay, Coupon
    }

    private var _binding: DialogPaymentChannelBinding? = null
    /**
     * Non-null accessor; reading it before inflation or after onDestroyView throws.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPaymentChannelBinding.inflate(inflater, container, false)
        // The listener is taken here, before onViewCreated installs the click handlers that call
        // it; the cast throws if the parent is missing or not a Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.alipay.setOnClickListener {
            listener.onSelectedPayChannel(PaymentChannel.Alipay)
            dismiss()
        }
        binding.coupon.setOnClickListener {
            listener.onSelectedPayChannel(PaymentChannel.Coupon)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; a later inflation assigns a new
        // binding.
        _binding = null
    }
}
