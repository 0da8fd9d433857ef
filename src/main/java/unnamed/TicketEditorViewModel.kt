/*
 * Drives a ticket edit screen. Navigation arguments decide whether an existing ticket is loaded or
 * a new one is started for a given resource, and all screen data lives in one EditorState exposed
 * as a StateFlow. Each edit passes through updateForm, which revalidates the form, compares its
 * trimmed copy with originalForm to set isDirty, and recomputes canSubmit from the finished state.
 * Server error text can be mapped onto fields. Request builders turn the trimmed form into a full
 * create request, or into an update request that carries only the changed fields.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.ZoneId
import java.util.Locale
import java.util.regex.Pattern

class TicketEditorViewModel(
    savedStateHandle: SavedStateHandle2,
    private val repository: BookRepository2,
    private val callbackWrapper: CallbackWrapper,
    private val navigator: Navigator,
    private val config: EditorConfig,
    private val huaweiHelper: HuaweiHelper
) : ViewModel() {

    // ticketId > 0 编辑已有票券；ticketId == 0 为指定资源新建票券；其余视为参数无效
    private val ticketSource: TicketSource? = run {
        // A missing ticketId becomes -1, which falls through to the null source. A missing
        // resourceId or an unknown resourceType code also yields null, and init then shows the
        // Error state.
        val ticketId = savedStateHandle.get<Long>("ticketId") ?: -1L
        when {
            ticketId > 0L -> TicketIdSource(ticketId)
            ticketId == 0L -> {
                val resourceId = savedStateHandle.get<Long>("resourceId") ?: 0L
                val resourceType = savedStateHandle.get<Int>("resourceType") ?: -1
                val mediaType = MediaType.entries.firstOrNull { it.code == resourceType }
                if (resourceId > 0L && mediaType != null) CreateResourceAction(resourceId, mediaType) else null
            }
            else -> null
        }
    }

    /**
     * This is set only after a successful load. buildUpdateRequest needs it for the version sent
     * with the update.
     */
    var ticketDetail: Ticket? = null
        private set

    /**
     * The screen starts in Loading with canSubmit false until a form has been produced.
     */
    private val state = MutableStateFlow(
        EditorState(
            source = ticketSource,
            status = EditorStatus.Loading,
            form = TicketForm(),
            originalForm = null,
            fieldErrors = TicketFieldErrors(),
            mode = EditMode.Editable,
            editState = EditState.Idle,
            errorMessage = "",
            successMessage = "",
            showExitConfirm = false,
            isSaving = false,
            isDirty = false,
            canSubmit = false
        )
    )
    val stateFlow = state.asStateFlow()

    /**
     * The channel is created with no buffer, so each send suspends until a collector takes the
     * event. receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<Any>()
    val eventFlow = events.receiveAsFlow()

    init {
        // 转发配置事件
        viewModelScope.launch {
            // Forwarding runs for as long as viewModelScope lives.
            config.events.collect { events.send(it) }
        }

        // With invalid arguments the screen goes straight to Error and nothing is loaded.
        if (ticketSource==null)
            state.update { current ->
                current.copy(
                    status = EditorStatus.Error,
                    errorMessage = "TicketEditor 参数无效"
                )
            }
        else if (ticketSource is CreateResourceAction) viewModelScope.launch {
            // A new ticket starts with form and originalForm set to the same prepared form, so
            // isDirty starts false. The form is validated at once, so a missing date or time
            // already blocks submission.
            val form = repository.prepareTicketForm(ticketSource)
            state.update { current ->
                val intermediateState = current.copy(
                    form = form,
                    originalForm = form,
                    fieldErrors = validateForm(form),
                    status = EditorStatus.Form
                )
                // canSubmit is computed from the intermediate copy because isSubmittable reads the
                // status and fieldErrors that were just set.
                intermediateState.copy(
                    canSubmit = isSubmittable(intermediateState)
                )
            }
        }
        else if (ticketSource is TicketIdSource) loadExistingTicket()
    }

    fun updateForm(update: (TicketForm) -> TicketForm) {
        val current = state.value
        // Edits are ignored unless a form is shown, editable and idle. This check reads the
        // snapshot taken before the update runs.
        if (current.status != EditorStatus.Form || current.mode != EditMode.Editable ||
            current.editState != EditState.Idle) return

        state.update { current ->
            val newForm = update(current.form)
            val errors = validateForm(newForm)
            // Trimmed forms are compared, so whitespace-only edits are not dirty. For example,
            // "Concert " against an original "Concert" is clean. When originalForm is null, any
            // form counts as dirty.
            val isDirty = normalizeForm(newForm) != current.originalForm?.let { normalizeForm(it) }

            val intermediateState = current.copy(
                form = newForm,
                fieldErrors = errors,
                successMessage = "",
                isDirty = isDirty
            )
            intermediateState.copy(
                canSubmit = isSubmittable(intermediateState)
            )
        }
    }

    /**
     * This can be called again to retry after an error. It does nothing for a create source, or
     * while editState is not Idle.
     */
    fun loadExistingTicket() {
        when (val source = ticketSource) {
            is TicketIdSource -> {
                if (state.value.editState != EditState.Idle) return
                // Old messages and the exit prompt are cleared, and Loading is shown before the
                // request starts.
                state.update {
                    it.copy(
                        status = EditorStatus.Loading,
                        errorMessage = "",
                        successMessage = "",
                        showExitConfirm = false,
                        isSaving = false
                    )
                }
                viewModelScope.launch {
                    val result = repository.getTicketInfo(source.id)
                    // On success the loaded form replaces both form and originalForm, and errors
                    // are cleared without running validation. Because isDirty is false, canSubmit
                    // stays false for an existing ticket until the user edits something. On
                    // failure a null error message becomes an empty string.
                    result.fold(
                        onSuccess = {
                            ticketDetail = it
                            val form = it.toForm()
                            state.update { current ->
                                val intermediateState = current.copy(
                                    form = form,
                                    originalForm = form,
                                    status = EditorStatus.Form,
                                    editState = EditState.Idle,
                                    fieldErrors = TicketFieldErrors(),
                                    isDirty = false,
                                    successMessage = ""
                                )
                                intermediateState.copy(
                                    canSubmit = isSubmittable(intermediateState)
                                )
                            }
                        },
                        onFailure = { error ->
                            state.update { current ->
                                current.copy(
                                    status = EditorStatus.Error,
                                    errorMessage = error.message.orEmpty()
                                )
                            }
                        }
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Each field gets the whole server message when its keyword appears in the lowercased text,
     * and an empty string otherwise. One message can therefore land on several fields.
     */
    private fun mapFieldErrors(message: String): TicketFieldErrors {
        val lowerMsg = message.lowercase(Locale.ROOT)
        return TicketFieldErrors(
            name = message.takeIf { Pattern.compile("\\bname\\b").matcher(lowerMsg).find() } ?: "",
            venueName = when {
                lowerMsg.containsAny("venue_name") -> message
                else -> ""
            },
            venueAddress = when {
                lowerMsg.containsAny("venue_address") -> message
                else -> ""
            },
            seat = when {
                lowerMsg.containsAny("seat") -> message
                else -> ""
            },
            priceYuan = when {
                lowerMsg.containsAny("price_fen") -> message
                else -> ""
            },
            ticketNumber = when {
                lowerMsg.containsAny("ticket_number") -> message
                else -> ""
            },
            date = when {
                // A start-time keyword marks both the date and the time fields.
                lowerMsg.containsAny("starts_at", "time_zone") -> message
                else -> ""
            },
            time = when {
                lowerMsg.containsAny("starts_at", "time_zone") -> message
                else -> ""
            }
        )
    }

    companion object {
        /**
         * At 100 fen per yuan this bound becomes 9999999999 fen, which fits in a Long.
         */
        val MAX_PRICE_YUAN: BigDecimal = BigDecimal("99999999.99")
    }

    /**
     * The form is trimmed before any value is read. The start time requires both date and time,
     * and requireNotNull throws if either is missing.
     */
    private fun buildCreateRequest(source: CreateResourceAction, form: TicketForm): CreateTicketRequest {
        val current = normalizeForm(form)
        val originalCover = state.value.originalForm?.let { normalizeForm(it).cover } ?: ""
        return CreateTicketRequest(
            source.mediaType,
            source.resourceId,
            current.name,
            // 封面未改动时不提交
            current.cover.takeIf { it != originalCover } ?: "",
            current.venueName,
            current.venueAddress,
            current.seat,
            toStartTime(current),
            toPriceFen(current),
            current.ticketNumber.ifEmpty { null }
        )
    }

    private fun buildUpdateRequest(source: TicketIdSource, form: TicketForm): UpdateTicketRequest {
        // This throws IllegalStateException if it is called before loadExistingTicket succeeds.
        val detail = checkNotNull(ticketDetail) { "Ticket detail is not loaded" }
        val original = checkNotNull(state.value.originalForm) { "Original Ticket form is unavailable" }
        val current = normalizeForm(form)
        val base = normalizeForm(original)
        // 只提交与原表单不同的字段
        return UpdateTicketRequest(
            source.id,
            detail.version,
            if (current.name == base.name) ChangeValue.None else ChangeValue.Changed(current.name),
            diffField(base.cover, current.cover),
            diffField(base.venueName, current.venueName),
            diffField(base.venueAddress, current.venueAddress),
            diffField(base.seat, current.seat),
            if (current.date == base.date && current.time == base.time) ChangeValue.None
            else ChangeValue.Changed(toStartTime(current)),
            if (toPriceFen(current) == toPriceFen(base)) ChangeValue.None
            else ChangeValue.Changed(toPriceFen(current)),
            diffField(base.ticketNumber, current.ticketNumber)
        )
    }

    /**
     * A field cleared to an empty string is sent as Changed(null), which is distinct from None.
     */
    private fun diffField(base: String, current: String): ChangeValue =
        if (base == current) ChangeValue.None
        else ChangeValue.Changed(current.ifEmpty { null })

    // 票价以元输入，以分提交
    private fun toPriceFen(form: TicketForm): Long? =
        form.priceYuan.ifEmpty { null }
            ?.let { BigDecimal(it).movePointRight(2) }
            ?.longValueExact()

    // 日期与时间按 Asia/Shanghai 时区组合，秒和纳秒归零
    private fun toStartTime(form: TicketForm): ZonedInstant {
        val date = requireNotNull(form.date)
        val time = requireNotNull(form.time)
        // The Asia/Shanghai zone is used whatever the device zone is, and seconds are dropped. For
        // example, 19:30:45 becomes 19:30:00.
        val zoned = date.atTime(time.withSecond(0).withNano(0)).atZone(ZoneId.of("Asia/Shanghai"))
        return ZonedInstant(zoned.toInstant(), zoned.zone)
    }

    private fun String.containsAny(vararg keywords: String): Boolean =
        keywords.any { this.contains(it) }

    /**
     * Checks run in order and only the first failure is returned. Length counts code points, so a
     * surrogate pair counts as one character. Control characters are checked after trimming, so
     * only inner ones are rejected.
     */
    private fun validateText(maxLength: Int, name: String, value: String, required: Boolean): String {
        val trimmed = value.trim()
        return when {
            required && trimmed.isEmpty() -> "$name 不能为空"
            trimmed.codePointCount(0, trimmed.length) > maxLength -> "$name 最多 $maxLength 个字符"
            trimmed.any { it.code < 32 || it.code == 127 } -> "$name 不能包含控制字符"
            else -> ""
        }
    }

    private fun validateForm(form: TicketForm): TicketFieldErrors {
        // The name is required only when editing an existing ticket, so a new ticket may be
        // created without a name.
        val editMode= ticketSource is TicketIdSource
        val nameError = validateText(200, "票券名称", form.name, editMode)
        val venueNameError = validateText(200, "场馆名称", form.venueName, false)
        val venueAddressError = validateText(500, "场馆地址", form.venueAddress, false)
        val seatError = validateText(100, "座位", form.seat, false)
        val ticketNumberError = validateText(200, "票号", form.ticketNumber, false)

        val priceRaw = form.priceYuan.trim()
        val priceError = when {
            priceRaw.isEmpty() -> ""
            else -> {
                // Parsing uses the trimmed text. For example, "1.005" has scale 3 and is rejected,
                // while a negative price is caught by the range check.
                val price = priceRaw.toBigDecimalOrNull()
                when {
                    price == null -> "请输入有效票价"
                    price.scale() > 2 -> "票价最多保留两位小数"
                    price < BigDecimal.ZERO || price > MAX_PRICE_YUAN -> "票价超出允许范围"
                    else -> ""
                }
            }
        }

        // Date and time are always required, in both create and edit modes.
        val dateError = if (form.date == null) "请选择日期" else ""
        val timeError = if (form.time == null) "请选择时间" else ""

        return TicketFieldErrors(
            name = nameError,
            venueName = venueNameError,
            venueAddress = venueAddressError,
            seat = seatError,
            priceYuan = priceError,
            ticketNumber = ticketNumberError,
            date = dateError,
            time = timeError
        )
    }

    /**
     * Only text fields are trimmed; date and time are kept as they are.
     */
    private fun normalizeForm(form: TicketForm): TicketForm = form.copy(
        name = form.name.trim(),
        cover = form.cover.trim(),
        venueName = form.venueName.trim(),
        venueAddress = form.venueAddress.trim(),
        seat = form.seat.trim(),
        priceYuan = form.priceYuan.trim(),
        ticketNumber = form.ticketNumber.trim()
    )
    /**
     * All conditions must hold at once. A new ticket can be submitted without edits, but an
     * existing ticket needs isDirty, and a null source never qualifies.
     */
    private fun isSubmittable(s: EditorState): Boolean {
        return s.status == EditorStatus.Form &&
                s.mode == EditMode.Editable &&
                s.editState == EditState.Idle &&
                !s.fieldErrors.hasError() &&
                s.successMessage.isEmpty() &&
                !s.isSaving&&
                when (s.source) {
                    is CreateResourceAction-> true
                    is TicketIdSource -> s.isDirty
                    null -> false
                }
    }
}
