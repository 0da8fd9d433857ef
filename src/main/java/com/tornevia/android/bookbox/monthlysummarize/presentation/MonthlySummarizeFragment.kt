/*
 * Shows a monthly summary screen for one resource type, with a year button, a row of month chips
 * and an Epoxy list. User actions become MonthlySummarizeEvent calls on the view model: checking a
 * chip, picking a year in the number picker dialog, and pull-to-refresh. The view model's list
 * state is copied into the controller, which then rebuilds its models. Its action state drives the
 * refresh spinner, the year label, the checked chip and the app bar title. Tapping a list item
 * navigates to the video or book screen by the item's id.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.google.android.material.chip.Chip
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.databinding.FragmentMonthlySummarizeBinding
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.numberpicker.NumberPickerDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MonthlySummarizeFragment : Hilt_MonthlySummarizeFragment(),
    MonthlySummarizeController.Listener,
    NumberPickerDialog.Listener
{
    private var _binding: FragmentMonthlySummarizeBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws
    // because the backing field is null.
    private val binding get() = _binding!!
    internal val vm: MonthlySummarizeViewModel by viewModels()
    private val args: MonthlySummarizeFragmentArgs by navArgs()
    // Resolved once from the navigation argument, so the controller and the Initial event always
    // see the same type.
    private val resourceType by lazy { ResourceType.from(args.type) }
    private val controller by lazy { MonthlySummarizeController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMonthlySummarizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewState()
        // Sent last, after the listeners, the controller and the state collectors are in place.
        vm.handleEvent(MonthlySummarizeEvent.Initial(resourceType))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        binding.buttonYear.setOnClickListener {
            onChangeYear()
        }
        binding.chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            val checkedId = checkedIds.first() ?: return@setOnCheckedStateChangeListener
            try {
                // The chip's tag holds its month number as text, so tag "3" gives month 3. A
                // missing chip or a non-numeric tag throws, the catch ends the handler, and no
                // event is sent.
                val checkedMonth = group.findViewById<Chip>(checkedId).tag.toString().toInt()
                scrollChipGroup()
                vm.handleEvent(MonthlySummarizeEvent.ChangeMonth(checkedMonth))
            }catch (throwable: Exception){
                return@setOnCheckedStateChangeListener
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(MonthlySummarizeEvent.Refresh)
        }
        controller.listener = this
        controller.resourceType = resourceType
        binding.epoxy.setController(controller)
    }

    private fun observeViewState() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Both collectors and the scroll run while the view lifecycle is at least CREATED,
                // and are cancelled when the view is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch {
                        vm.listState.collect {
                            updateListUiState(it)
                        }
                    }
                    launch {
                        vm.actionState.collect {
                            updateActionUiState(it)
                        }
                    }
                    // scroll to the checked chip after a short delay
                    launch {
                        delay(100)
                        scrollChipGroup()
                    }
                }
            }
        }
    }

    internal fun updateListUiState(state: ListUiState){
        with(controller){
            // All list fields are assigned before a single requestModelBuild, so each state
            // produces one rebuild rather than one per field.
            this.timeOnDayOfMonth = state.timeOnDayOfMonth
            this.timeOnDayOfWeek = state.timeOnDayOfWeek
            this.timeOnHourOfDay = state.timeOnHourOfDay
            this.rank = state.rank
            this.completed = state.completed
            this.reading = state.reading
            this.overview = state.overview
            this.requestModelBuild()
        }
    }

    internal fun updateActionUiState(state: ActionUiState){
        with(state) {
            binding.swipeRefresh.isRefreshing = listHeadLoading
            binding.buttonYear.text = yearLabel
            // Checks the chip whose tag equals monthTag, the same tag the chip listener parses
            // back into a month.
            binding.chipGroup.findViewWithTag<Chip>(monthTag).let {
                binding.chipGroup.check(it.id)
            }
            (activity as? MainActivity)?.setAppBarTitle(title)
        }
    }

    internal fun scrollChipGroup(){
        binding.chipGroup.let { chipGroup ->
            chipGroup.findViewById<Chip>(chipGroup.checkedChipId).let {
                // Scrolls horizontally so the chip's left edge, less its left padding, sits at the
                // scroller's start; for example, left 240 and padding 16 scroll to x = 224.
                binding.scroller.smoothScrollTo(it.left - it.paddingLeft, 0)
            }
        }
    }

    private fun onChangeYear(){
        NumberPickerDialog().show(childFragmentManager, "NumberPickerDialog")
    }

    override fun onClickResource(item: UiResource) {
        // Maps each resource type to its navigation action, passing the item id.
        val direction = when(item.type){
            ResourceType.VIDEO -> NavMainDirections.actionToVideo(item.id)
            ResourceType.BOOK -> NavMainDirections.actionToBook(item.id)
        }
        findNavController().navigate(direction)
    }

    // The picker's choices come from the view model's year list.
    override fun getNumberPickerItems(): List<Int> = vm.getYearList()
    override fun onSelectedNumberFromPicker(number: Int) {
        // A picked year is forwarded as a ChangeYear event.
        vm.handleEvent(MonthlySummarizeEvent.ChangeYear(number))
    }

    // The value the picker shows as current is the view model's year.
    override fun getCurrentNumber(): Int = vm.year
}
