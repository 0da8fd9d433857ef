/*
 * Shows a payment screen that lists VIP levels and lets the user pay through Alipay or a coupon.
 * The view model emits PaymentIntent states, and render turns each one into UI changes: page mask,
 * list models, loading dialog, toast or snackbar. A payment runs PayTask on a new thread, and
 * mHandler posts the result back to the main thread. On success the view model confirms the
 * payment; on failure a snackbar appears. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.tornevia.android.bookbox.payment.presentation

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.alipay.sdk.app.PayTask
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevel
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.databinding.FragmentPaymentBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.usecoupon.presentation.UseCouponDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentFragment : Fragment(), PaymentChannelDialog.Listener,
    UseCouponDialog.Listener, PaymentController.Listener {

    /**
     * Scoped to this fragment. It receives every user action as a PaymentEvent and is the source
     * of the PaymentIntent stream.
     */
    internal val vm by viewModels<PaymentViewModel>()
    private val controller = PaymentController()

    private var _binding: FragmentPaymentBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it must only be read while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Set by showLoading and cleared by dismissLoading, so intents after a loading state can close
     * the dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    private var couponDialog: UseCouponDialog? = null

    /**
     * Marks Message objects that carry a PayTask result, so handleMessage can tell them apart.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Bound to the main looper, so payment results produced on the background thread are handled
     * on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult.fromMapResult(msg.obj as Map<String?, String?>)
                    // Only the status "9000" counts as success. Any other status shows the memo,
                    // and only while the view still exists, since the snackbar needs requireView.
                    if (payResult.resultStatus == "9000") {
                        vm.handleEvent(PaymentEvent.ConfirmPayment)
                    } else if (view != null) {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        handleFailures(Exception(payResult.memo))
                    }
                }
            }
        }
    }

    /**
     * Lazy, so one decorator instance is created and added once in setupUi.
     */
    private val epoxyItemDecoration: EpoxyItemSpacingDecorator by lazy {
        object : EpoxyItemSpacingDecorator() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Resetting the offsets first gives every item except section heads zero spacing.
                outRect.setEmpty()
                val px16dp = view.context.dpToPx(16f).toInt()

                val adapter = parent.adapter

                // A view with no adapter position, such as one being removed, keeps the empty
                // offsets.
                val position = parent.getChildAdapterPosition(view)
                    .takeUnless { it == RecyclerView.NO_POSITION }
                    ?: return

                // Only an Epoxy adapter can map a position to its model, so other adapters add no
                // spacing.
                if (adapter is EpoxyControllerAdapter) {
                    when (adapter.getModelAtPosition(position)) {
                        is SectionHeadCell -> {
                            // Section heads get 16dp of space on the left and top and 4dp on the
                            // right.
                            outRect.left = px16dp
                            outRect.top = px16dp
                            outRect.right = view.context.dpToPx(4f).toInt()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment manager attaches the root itself, so it is not attached to the container
        // here.
        _binding = FragmentPaymentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        _binding = null
    }

    private fun setupUi() {
        binding.buttonSubmit.setOnClickListener {
            showPaymentChannel()
        }

        controller.listener = this
        binding.epoxy.addItemDecoration(epoxyItemDecoration)
        binding.epoxy.setController(controller)

        // Retry on the error mask reloads the payment details.
        binding.pageMask.addRetryListener {
            vm.handleEvent(PaymentEvent.LoadingDetail)
        }

    }


    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so render never touches a cleared binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.paymentIntent.collectLatest {
                        render(it)
                    }
                }
            }
        }
    }

    internal fun render(intent: PaymentIntent) {
        // The mask shows only for LoadingDetail; every other intent hides it.
        binding.pageMask.isVisible = intent is PaymentIntent.LoadingDetail
        when {
            intent is PaymentIntent.LoadingDetail -> {
                binding.pageMask.setup(intent.state)
            }
            intent is PaymentIntent.PaymentDetailSuccess -> {
                // The controller fields must be set before requestModelBuild, because the build
                // reads them.
                controller.currentLevel = intent.currentVipLevel
                controller.items = intent.items
                controller.requestModelBuild()
                // Lifetime users get a different label and a disabled button, so they cannot open
                // the channel dialog.
                binding.buttonSubmit.text = if (intent.isLifeTimeUser) "您已是终身用户" else "立即开始"
                binding.buttonSubmit.isEnabled = !intent.isLifeTimeUser
            }
            intent is PaymentIntent.ActionLoading -> {
                showLoading()
            }
            intent is PaymentIntent.ActionSuccess -> {
                dismissLoading()
                Toast.makeText(requireContext(), R.string.payment_success, Toast.LENGTH_SHORT).show()
                // Leaves the payment screen after a confirmed payment.
                findNavController().navigateUp()
            }
            intent is PaymentIntent.GotoAlipay -> {
                dismissLoading()
                // The intent's url is passed to PayTask as its order string.
                goToAlipay(intent.url)
            }
            intent is PaymentIntent.PaymentException -> {
                dismissLoading()
                handleFailures(intent.failure)
            }
        }
    }

    private fun goToAlipay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, which is why it runs on a separate thread. The
        // result returns through mHandler.
        val payRunnable = Runnable {
            val alipay = PayTask(requireActivity())
            val result: Map<String, String> = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val alipayThread = Thread(payRunnable)
        alipayThread.start()
    }

    private fun showPaymentChannel() {
        val dialog = PaymentChannelDialog()
        dialog.show(childFragmentManager, "")
    }

    private fun handleFailures(failure: Throwable?) {
        // A null failure or null message falls back to a generic string. An empty message, as with
        // Exception(""), shows nothing.
        val msg = (failure?.message ?: getString(R.string.an_error_occurred))
            .takeIf { it.isNotEmpty() }
            ?: return

        Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
    }

    private fun showLoading() {
        loadingDialog = LoadingDialog().apply {
            show(childFragmentManager, "LoadingDialog")
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Alipay asks the view model for a pay URL, which returns as a GotoAlipay intent. Coupon opens
     * a dialog whose success comes back through onUseCouponSuccess. Other channels do nothing.
     */
    override fun onSelectedPayChannel(channel: PaymentChannelDialog.PaymentChannel) {
        when (channel) {
            PaymentChannelDialog.PaymentChannel.Alipay -> {
                vm.handleEvent(PaymentEvent.RequestAlipayUrl)
            }
            PaymentChannelDialog.PaymentChannel.Coupon -> {
                couponDialog = UseCouponDialog().apply {
                    show(childFragmentManager, "UseCouponDialog")
                }
            }
            else -> {}
        }
    }

    /**
     * Answers the dialog's query with the level the view model currently holds.
     */
    override fun getPayLevel(): VipLevelType {
        return vm.currentVipLevel
    }

    /**
     * A coupon returns a pay URL, which then follows the same Alipay path as a direct payment.
     */
    override fun onUseCouponSuccess(payUrl: String) {
        couponDialog?.dismiss()
        goToAlipay(payUrl)
    }

    override fun onCheckedVipLevel(data: VipLevel) {
        // Only the level type is passed on, so the view model updates its selection from that.
        vm.handleEvent(PaymentEvent.CheckedVipLevel(data.type))
    }

}
