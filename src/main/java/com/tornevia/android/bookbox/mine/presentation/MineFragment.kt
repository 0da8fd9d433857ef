/*
 * Renders the account screen: a membership card, a new-version chip, and entry points to payment,
 * feedback, web pages, support sites, upgrade checks and account deletion. After the view is
 * created, it wires the click listeners and then observes two MineViewModel LiveData streams. The
 * state stream feeds the top card and error snackbars, and versionState toggles the chip. All view
 * access goes through a binding that exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.mine.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.databinding.FragmentMineBinding
import com.tornevia.android.bookbox.main.presentation.MainActivity
import com.tornevia.android.bookbox.supportsitelist.presentation.SupportSiteListDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    private var _binding: FragmentMineBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so only
     * view-lifecycle code may touch it.
     */
    private val binding get() = _binding!!
    private val vm: MineViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupListener()
        observeViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }

    private fun setupUi(){
        binding.textVersion.text = "V1.3.5"
        binding.buttonDeleteAccount.setOnClickListener {
            showDeleteDialog()
        }
    }

    private fun setupListener(){
        binding.buttonVip.setOnClickListener {
            findNavController().navigate(MineFragmentDirections.actionToPayment())
        }
        binding.chipVersion.setOnClickListener { handelAppNewVersion() }
        binding.layoutFeedback.setOnClickListener {
            findNavController().navigate(MineFragmentDirections.actionToFeedback())
        }
        binding.layoutOfficialSite.setOnClickListener {
            goToWeb("https://site.example")
        }
        binding.layoutPrivacy.setOnClickListener {
            goToWeb("https://site.example/privacy")
        }
        binding.layoutAgreement.setOnClickListener {
            goToWeb("https://site.example/agreement")
        }
        binding.layoutSupportSite.setOnClickListener {
            SupportSiteListDialog().show(childFragmentManager, "SupportSiteListDialog")
        }
        binding.layoutRecipebox.setOnClickListener {
            goToWeb("https://other-app.example/")
        }
        binding.layoutUpgrade.setOnClickListener {
            handelAppNewVersion()
        }

    }

    private fun observeViewState() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // callbacks never reach the nulled binding.
        vm.state.observe(viewLifecycleOwner){ state ->
            updateViewStates(state)
        }
        vm.versionState.observe(viewLifecycleOwner){ state ->
            updateVersionStates(state)
        }
    }

    private fun updateViewStates(state: MineViewState){
        handleTopCard(state.topCard)
        handleFailures(state.failure)
    }

    private fun updateVersionStates(state: MineVersionState){
        // Tapping this chip and tapping layoutUpgrade both lead to the same upgrade check.
        binding.chipVersion.isVisible = state.hasNewVersion
    }

    private fun handleTopCard(data: UiTopCard){
        // A lifetime member has nothing to buy, so the VIP button is hidden only in that case.
        binding.buttonVip.isVisible = !data.vipLifetime
        binding.textId.text = getString(R.string.app_user_id, data.id)
        // Lifetime is checked first, so a user with both vipLifetime and isVip set sees the
        // lifetime text rather than an expiry date.
        val vipText = when {
            data.vipLifetime -> getString(R.string.vip_is_lifetime)
            data.isVip -> getString(R.string.vip_expired_date, data.vipExpiry)
            else -> getString(R.string.base_membership)
        }
        binding.textVip.text = vipText
        // A blank resolved string hides the label instead of leaving an empty gap.
        binding.textVip.isVisible = vipText.isNotBlank()
        binding.textCreated.text =  getString(R.string.register_time , data.created)
    }

    private fun handleFailures(failure: Event<Throwable>?){
        // Nothing is shown when failure is null or contentIfNotHandled yields null.
        failure?.contentIfNotHandled?.let {
            // Prefer the error's own message, fall back to a generic one
            val msg = it.message.takeIf { message -> !message.isNullOrEmpty() } ?: getString(R.string.an_error_occurred)
            if (msg.isNotEmpty()) {
                Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun goToWeb(url: String){
        // startActivity throws ActivityNotFoundException when no app can handle ACTION_VIEW; the
        // catch turns that into a snackbar instead of a crash.
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception){
            Snackbar.make(binding.root, R.string.invalid_uri, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Deletion navigation happens only from the positive button; the negative button just lets the
     * dialog dismiss.
     */
    private fun showDeleteDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.dialog_delete_account_title)
            .setMessage(resources.getString(R.string.dialog_delete_account_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
            }
            .setPositiveButton(resources.getString(R.string.dialog_delete_account_positive_button)) { _, _ ->
                findNavController().navigate(MineFragmentDirections.actionToDeleteAccount())
            }
            .show()
    }

    /**
     * The safe cast skips the call when the fragment is hosted by another activity or is detached
     * and activity is null.
     */
    private fun handelAppNewVersion(){
        (activity as? MainActivity)?.checkAppUpgrade(false)
    }
}
