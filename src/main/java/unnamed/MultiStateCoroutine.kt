/*
 * Runs many unrelated suspend bodies through one continuation class, chosen by caseIndex: form
 * saves and edits, refreshes for three widget receivers, a text input session, a web page bridge,
 * a change-driven emitter, a runner tied to an rz7, and the storing of a TV show. Callers build a
 * template through one of the constructors, and the argument order decides which of the five slots
 * each value lands in. o asks m for a fresh copy bound to the given completion and starts it
 * through s. s switches on caseIndex and then on label, which records the suspension point, so
 * each later call resumes where the body stopped. Values a body needs after a suspension are
 * written into primary, secondary or tertiary and read back on resume, so a slot's meaning can
 * change between labels.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.widget.bv.BVWidgetReceiver
import com.tornevia.android.bookbox.widget.calendar.CalendarWidgetReceiver
import com.tornevia.android.bookbox.widget.heatmap.HeatMapWidgetReceiver
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/** Suspend lambdas of several screens and widgets; [caseIndex] selects the body that runs. */
class MultiStateCoroutine private constructor(
    val caseIndex: Int,
    var primary: Any?,
    var secondary: Any?,
    var tertiary: Any?,
    var quinary: Any?,
    val quaternary: Any?,
    completion: ng2?
) : kn9(2, completion), l44 {

    // Current suspension point
    var label = 0

    /**
     * Puts host in secondary, onResult in tertiary, onDismiss in quinary and confirmed in
     * quaternary for body 18. Primary stays free for the event that m stores there.
     */
    constructor(onResult: h44?, host: o99, onDismiss: w34, confirmed: mm6, completion: ng2?) :
        this(18, null, host, onResult, onDismiss, confirmed, completion)

    /**
     * Only quaternary is filled. Body 16 reads it as the factory, and m later puts the invocation
     * value into quinary as the collector.
     */
    constructor(onUpdate: w34, completion: ng2?) :
        this(16, null, null, null, null, onUpdate, completion)

    /**
     * The two values go to quinary and quaternary. Bodies 3, 4 and 12 read them as the context and
     * the receiver; body 10 reads them as the list and the accumulator.
     */
    constructor(first: Any?, second: Any?, completion: ng2?, caseIndex: Int) :
        this(caseIndex, null, null, null, first, second, completion)

    /**
     * Fills tertiary, quinary and quaternary and leaves primary null, so m can store the
     * invocation value there for body 14 and the default body.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ng2?, caseIndex: Int) :
        this(caseIndex, null, null, first, second, third, completion)

    /**
     * Fills secondary through quaternary. Bodies 0, 11, 17, 19 and 20 use it; m then puts the
     * invocation value into primary, except for 20, which leaves primary null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: ng2?, caseIndex: Int) :
        this(caseIndex, null, first, second, third, fourth, completion)

    /**
     * The callback goes to tertiary and the third and fourth values to quinary and quaternary. m
     * for bodies 5 and 15 passes tertiary back here, so every slot keeps its place.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        callback: h44?,
        completion: ng2?,
        caseIndex: Int
    ) : this(caseIndex, first, second, callback, third, fourth, completion)

    /**
     * Fills every slot in order. Bodies 1, 2, 6, 7, 8, 9 and 13 copy all five unchanged.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: ng2?,
        caseIndex: Int
    ) : this(caseIndex, first, second, third, fourth, fifth, completion)

    /**
     * Builds a new instance with the same caseIndex and slots, bound to completion, so the
     * template's own label never advances. Where a body needs the invocation value, it lands in
     * the slot that body reads first: primary for 0, 11, 14, 17, 18, 19 and the default body,
     * tertiary for 10, and quinary for 16. The other bodies drop it.
     */
    override fun m(completion: ng2, value: Any?): ng2 {
        when (caseIndex) {
            0 -> {
                val coroutine = MultiStateCoroutine(secondary, tertiary, quinary, quaternary, completion, 0)
                coroutine.primary = value
                return coroutine
            }
            1 -> return MultiStateCoroutine(primary, secondary, tertiary, quinary, quaternary, completion, 1)
            2 -> return MultiStateCoroutine(primary, secondary, tertiary, quinary, quaternary, completion, 2)
            3 -> return MultiStateCoroutine(quinary, quaternary, completion, 3)
            4 -> return MultiStateCoroutine(quinary, quaternary, completion, 4)
            // tertiary is cast back to h44? so that this overload is chosen and the value returns
            // to tertiary.
            5 -> return MultiStateCoroutine(primary, secondary, quinary, quaternary, tertiary as h44?, completion, 5)
            6 -> return MultiStateCoroutine(primary, secondary, tertiary, quinary, quaternary, completion, 6)
            7 -> return MultiStateCoroutine(primary, secondary, tertiary, quinary, quaternary, completion, 7)
            8 -> return MultiStateCoroutine(primary, secondary, tertiary, quinary, quaternary, completion, 8)
            9 -> return MultiStateCoroutine(primary, secondary, tertiary, quinary, quaternary, completion, 9)
            10 -> {
                val coroutine = MultiStateCoroutine(quinary, quaternary, completion, 10)
                coroutine.tertiary = value
                return coroutine
            }
            11 -> {
                val coroutine = MultiStateCoroutine(secondary, tertiary, quinary, quaternary, completion, 11)
                coroutine.primary = value
                return coroutine
            }
            12 -> return MultiStateCoroutine(quinary, quaternary, completion, 12)
            13 -> return MultiStateCoroutine(primary, secondary, tertiary, quinary, quaternary, completion, 13)
            14 -> {
                val coroutine = MultiStateCoroutine(tertiary, quinary, quaternary, completion, 14)
                coroutine.primary = value
                return coroutine
            }
            15 -> return MultiStateCoroutine(primary, secondary, quinary, quaternary, tertiary as h44?, completion, 15)
            16 -> {
                // Body 16 keeps only the factory from quaternary. The invocation value becomes the
                // collector it emits to.
                val coroutine = MultiStateCoroutine(quaternary as w34, completion)
                coroutine.quinary = value
                return coroutine
            }
            17 -> {
                val coroutine = MultiStateCoroutine(secondary, tertiary, quinary, quaternary, completion, 17)
                coroutine.primary = value
                return coroutine
            }
            18 -> {
                // The casts select the named constructor, which restores each slot to its place:
                // tertiary as onResult, secondary as host, and quinary and quaternary as the
                // dismiss and confirm holders.
                val coroutine = MultiStateCoroutine(
                    tertiary as h44?, secondary as o99, quinary as w34, quaternary as mm6, completion
                )
                coroutine.primary = value
                return coroutine
            }
            19 -> {
                val coroutine = MultiStateCoroutine(secondary, tertiary, quinary, quaternary, completion, 19)
                coroutine.primary = value
                return coroutine
            }
            // Primary is left null here. Body 20 does not read it until it stores the saved video
            // itself before label 2.
            20 -> return MultiStateCoroutine(secondary, tertiary, quinary, quaternary, completion, 20)
            else -> {
                val coroutine = MultiStateCoroutine(tertiary, quinary, quaternary, completion, 21)
                coroutine.primary = value
                return coroutine
            }
        }
    }

    /**
     * Casts completion to ng2, takes a fresh copy from m and runs its first step with nra.a as the
     * initial result. Whatever s returns, including the suspension marker, goes straight to the
     * caller.
     */
    override fun o(value: Any?, completion: Any?): Any? =
        (m(completion as ng2, value) as MultiStateCoroutine).s(nra.a)

    /**
     * Resumes the body chosen by caseIndex at the point recorded in label. It returns
     * zi2.COROUTINE_SUSPENDED when the body must wait, and the body's result when it finishes. It
     * returns null after gm3.q reports a label that the body never sets. Before each suspending
     * call the body sets label to the next resume point, so a resumed call skips work already
     * done. Body 12 and bodies 14 to 20 run in private methods that follow the same pattern.
     */
    @Suppress("UNCHECKED_CAST")
    override fun s(result: Any?): Any? {
        val unit = nra.a
        // Every suspending call's return is compared by identity with this marker. On a match, s
        // returns it unchanged and does no more work until it is called again.
        val suspended = zi2.COROUTINE_SUSPENDED
        // Each case matches the caseIndex given to the constructor. Index 21 and any other value
        // run the default body.
        when (caseIndex) {
            0 -> {
                // Body 0 reads quinary as the text input whose c field is published during the
                // session, secondary as the session, and quaternary as the source passed to fh.
                val textInput = quinary as ih
                val session = secondary as ii
                when (label) {
                    0 -> {
                        co3.J(result)
                        val scope = primary as yi2
                        val viewHolder = rz4(session.a)
                        val inputManager = lt5(session.a, fh(quaternary as ft5), viewHolder)
                        // o91.F is called on the scope, with r built from the text input and the
                        // holder, only when yk9.a is true. Otherwise the session starts without
                        // it.
                        if (yk9.a) {
                            o91.F(scope, null, null, r(textInput, viewHolder, null, 10), 3)
                        }
                        (tertiary as h44?)?.i(inputManager)
                        // The manager goes into textInput.c before session.a runs and after the
                        // optional tertiary callback has received it, so code reading c during the
                        // session finds it. Every exit path below sets c back to null.
                        textInput.c = inputManager
                        try {
                            // label is set before the call so that a later resume enters branch 1
                            // instead of repeating the setup.
                            label = 1
                            if (session.a(inputManager, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A throw from session.a also clears c before it propagates.
                            textInput.c = null
                            throw e
                        }
                    }
                    // Resumed after session.a suspended; anything thrown while taking the result
                    // clears c in the same way.
                    1 -> try {
                        co3.J(result)
                    } catch (e: Throwable) {
                        textInput.c = null
                        throw e
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The session never completes normally
                textInput.c = null
                // Whichever branch got here, c is cleared before a82 is thrown, so this body never
                // returns a value.
                throw a82()
            }
            1 -> {
                // Body 1 saves the author form. Label 1 resumes the update call, 2 the create
                // call, 3 the sending of the saved event, and 4 the sending of the error event.
                // Every finish resets viewModel.saving to false.
                val viewModel = primary as AuthorFormViewModel
                // A label outside 0 to 4 is never set by this body, so it is reported through
                // gm3.q and the call returns null.
                if (label !in 0..4) {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // Label 4 means the error event was already sent, so only the reset of saving
                    // remains.
                    if (label == 4) {
                        co3.J(result)
                    } else {
                        try {
                            // Label 3 means the saved event was already sent, so nothing else in
                            // the inner block runs.
                            if (label == 3) {
                                co3.J(result)
                            } else {
                                val saved: Any?
                                if (label == 0) {
                                    co3.J(result)
                                    val id = viewModel.id
                                    val repository = viewModel.repository
                                    // Example: id 12 takes the k10 path with label 1. Id 0 or a
                                    // negative id takes the zk path with label 2, which also
                                    // passes quaternary.
                                    if (id > 0L) {
                                        // An existing entry is updated, otherwise a new one is created
                                        label = 1
                                        saved = o91.O(
                                            repository.dispatcher as qi2,
                                            k10(repository, id, secondary, tertiary, quinary, null, 0),
                                            this
                                        )
                                    } else {
                                        label = 2
                                        saved = o91.O(
                                            repository.dispatcher as qi2,
                                            zk(repository, quaternary, secondary, tertiary, quinary, null, 1),
                                            this
                                        )
                                    }
                                    if (saved === suspended) {
                                        return suspended
                                    }
                                } else {
                                    // Labels 1 and 2 both arrive here, so the save result comes
                                    // from result rather than from a call.
                                    co3.J(result)
                                    saved = result
                                }
                                // Either save path's result is cast to AuthorSaveResult, and its
                                // id goes into the event sent on savedEvents.
                                val event = SavedEvent((saved as AuthorSaveResult).id)
                                // Label 3 is set before emitting, so a resume skips both the save
                                // and the emission.
                                label = 3
                                if (viewModel.savedEvents.a(this, event) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            // An Exception from saving or from sending the saved event becomes an
                            // ErrorEvent with its message, or with an empty message when there is
                            // none. A Throwable that is not an Exception skips this and reaches
                            // the outer handler.
                            val error = ErrorEvent(e.message ?: "", null, null, 14)
                            label = 4
                            if (viewModel.errorEvents.a(this, error) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // The failure path resets saving the same way as the normal path and then
                    // rethrows, so the flag is cleared on this path too.
                    val saving = viewModel.saving
                    // Reads saving.value and repeats the read until saving.h(current, false)
                    // returns true for the value just read.
                    do {
                        val current = saving.value
                    } while (!saving.h(current, false))
                    throw e
                }
                // Reached after the saved or error event went out, including on a resume at label
                // 3 or 4.
                val saving = viewModel.saving
                do {
                    val current = saving.value
                } while (!saving.h(current, false))
                return unit
            }
            2 -> {
                // Body 2 sends the edited author fields as an UpdateCelebrityBody and maps the
                // reply. The four strings come from secondary, tertiary, quinary and quaternary in
                // that order, and the last field is 0L.
                val viewModel = primary as AuthorEditViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        co3.J(result)
                        val api = viewModel.api
                        val body = UpdateCelebrityBody(
                            secondary as String, tertiary as String, quinary as String, quaternary as String, 0L
                        )
                        label = 1
                        // label 1 is set before the request, so a suspended request resumes in
                        // branch 1 with its reply.
                        response = api.updateAuthor(body, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // On resume the reply arrives as result and is handled below exactly like an
                    // immediate reply.
                    1 -> {
                        co3.J(result)
                        response = result
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val apiResponse = response as ApiResponse<*>
                // Only a successful reply is mapped, with its data cast to ApiAuthor before
                // toAuthor. Otherwise sia.i() runs and the body returns null.
                if (apiResponse.isSuccessful()) {
                    val mapper = viewModel.mapper
                    return mapper.toAuthor(apiResponse.data as ApiAuthor)
                }
                sia.i()
                return null
            }
            3 -> {
                // Body 3 refreshes every BVWidget. Label 1 resumes after the t8 task ran on zv2.c,
                // 2 after the id list arrived, and 3 after one widget update, with the owner,
                // context and iterator parked in primary, secondary and tertiary.
                // receiver.updating is false whenever the body ends.
                var context = quinary as Context
                val receiver = quaternary as BVWidgetReceiver
                if (label !in 0..3) {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val ids: Iterator<*>
                    var owner = receiver
                    // At label 3 the loop continues with the saved iterator, so ids already
                    // updated are not updated again.
                    if (label == 3) {
                        ids = tertiary as Iterator<*>
                        context = secondary as Context
                        owner = primary as BVWidgetReceiver
                        co3.J(result)
                    } else {
                        val glanceIds: Any?
                        if (label == 2) {
                            co3.J(result)
                            glanceIds = result
                        } else {
                            if (label == 0) {
                                co3.J(result)
                                label = 1
                                // The t8 task must finish before the ids are fetched. If it
                                // suspends, the next resume enters at label 1 and goes straight to
                                // fetching.
                                if (o91.O(zv2.c, t8(receiver, null, 7), this) === suspended) {
                                    return suspended
                                }
                            } else {
                                co3.J(result)
                            }
                            // Both a direct pass from label 0 and a resume at label 1 reach the id
                            // fetch for the BVWidget class.
                            label = 2
                            glanceIds = ab4(context).b(BVWidget::class.java, this)
                            if (glanceIds === suspended) {
                                return suspended
                            }
                        }
                        // Example: two ids give two turns of the loop below. An empty list skips
                        // the loop, and the body just clears updating.
                        ids = (glanceIds as Iterable<*>).iterator()
                    }
                    while (ids.hasNext()) {
                        val id = ids.next() as et
                        val widget = owner.widget
                        // These three values are stored before each update because the update may
                        // suspend, and the loop must restart from the same iterator position.
                        primary = owner
                        secondary = context
                        tertiary = ids
                        label = 3
                        // Each call to widget.d gets the context and one id. After a resume at
                        // label 3, the while loop asks the same iterator for the next id.
                        if (widget.d(context, id, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // A failed update is ignored
                } catch (e: Throwable) {
                    // Only Throwables that are not Exceptions reach here, since an Exception is
                    // caught first and ends the refresh normally. They are rethrown after updating
                    // is cleared.
                    receiver.updating = false
                    throw e
                }
                // Reached when every id was updated or when an Exception cut the loop short.
                receiver.updating = false
                return unit
            }
            4 -> {
                // Body 4 follows the steps of body 3 for CalendarWidget, with the same labels and
                // slot use.
                var context = quinary as Context
                val receiver = quaternary as CalendarWidgetReceiver
                if (label !in 0..3) {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val ids: Iterator<*>
                    var owner = receiver
                    if (label == 3) {
                        ids = tertiary as Iterator<*>
                        context = secondary as Context
                        owner = primary as CalendarWidgetReceiver
                        co3.J(result)
                    } else {
                        val glanceIds: Any?
                        if (label == 2) {
                            co3.J(result)
                            glanceIds = result
                        } else {
                            if (label == 0) {
                                co3.J(result)
                                label = 1
                                // The preparation step is the same as in body 3, but t8 is built
                                // with 22 instead of 7.
                                if (o91.O(zv2.c, t8(receiver, null, 22), this) === suspended) {
                                    return suspended
                                }
                            } else {
                                co3.J(result)
                            }
                            label = 2
                            glanceIds = ab4(context).b(CalendarWidget::class.java, this)
                            if (glanceIds === suspended) {
                                return suspended
                            }
                        }
                        ids = (glanceIds as Iterable<*>).iterator()
                    }
                    while (ids.hasNext()) {
                        val id = ids.next() as et
                        val widget = owner.widget
                        primary = owner
                        secondary = context
                        tertiary = ids
                        label = 3
                        if (widget.d(context, id, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // A failed update is ignored
                } catch (e: Throwable) {
                    receiver.updating = false
                    throw e
                }
                receiver.updating = false
                return unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        co3.J(result)
                        // Body 5 collects source.a from the m1b in primary through a gm1 collector
                        // of variant 0. The collector is built from secondary, quinary, quaternary
                        // and tertiary, in that order.
                        val source = (primary as m1b).l
                        val collector = gm1(secondary, quinary, quaternary, tertiary, 0)
                        label = 1
                        // label 1 resumes after r39.k finishes; gm3.r() then runs, and the body
                        // returns null.
                        if (r39.k(source.a, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> co3.J(result)
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                gm3.r()
                return null
            }
            6 -> {
                // Body 6 collects co3.I(ps1(secondary, 5)) into a gm1 collector of variant 2 built
                // from the state and the last three slots. It calls f71.w(state) on every exit:
                // after a throw in setup or collection, after a throw on resume, and after normal
                // completion.
                val state = primary as kt5
                when (label) {
                    0 -> {
                        co3.J(result)
                        try {
                            val flow = co3.I(ps1(secondary, 5))
                            val collector = gm1(state, tertiary, quinary, quaternary, 2)
                            label = 1
                            if (flow.a(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A setup or collection failure calls f71.w(state) before it is
                            // rethrown.
                            f71.w(state)
                            throw e
                        }
                    }
                    1 -> try {
                        co3.J(result)
                    } catch (e: Throwable) {
                        f71.w(state)
                        throw e
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                f71.w(state)
                return unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        co3.J(result)
                        // Body 7 hands a cursor rectangle to the requester. label is set to 1
                        // before the rectangle is computed, so a suspension inside requester.a
                        // resumes into branch 1, which only returns unit.
                        val requester = primary as e81
                        val textValue = secondary as mz9
                        val layoutState = (tertiary as kt5).a
                        val layoutResult = (quinary as k0a).a
                        val offsetMapping = quaternary as tw6
                        label = 1
                        val offset = offsetMapping.E(x0a.e(textValue.b))
                        // Example with a length of 5 for layoutResult.a.a.b: offset 3 uses the
                        // rectangle at 3, and offset 5 uses the rectangle at 4. Offset 0 with
                        // length 0 builds the fallback rectangle below.
                        val cursorRect = if (offset < layoutResult.a.a.b.length) {
                            layoutResult.b(offset)
                        } else if (offset != 0) {
                            layoutResult.b(offset - 1)
                        } else {
                            val size = tx9.b(layoutState.b, layoutState.g, layoutState.h)
                            // The rectangle's fourth value comes from the low 32 bits of size. For
                            // 0x0000006400000032 that is 0x32, so 50.0f; the high half is ignored.
                            zz7(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        // Whether requester.a suspends or completes, no further step is needed,
                        // since label already points at branch 1.
                        return if (requester.a(cursorRect, this) === suspended) suspended else unit
                    }
                    1 -> {
                        co3.J(result)
                        return unit
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            8 -> {
                // Body 8 repeats body 1 for the crew form: the same labels, events and reset of
                // saving. k10 and zk are built with variant 2, and the result is read back as a
                // CrewSaveResult.
                val viewModel = primary as CrewFormViewModel
                if (label !in 0..4) {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 4) {
                        co3.J(result)
                    } else {
                        try {
                            if (label == 3) {
                                co3.J(result)
                            } else {
                                val saved: Any?
                                if (label == 0) {
                                    co3.J(result)
                                    val id = viewModel.id
                                    val repository = viewModel.repository
                                    if (id > 0L) {
                                        // An existing entry is updated, otherwise a new one is created
                                        label = 1
                                        saved = o91.O(
                                            repository.dispatcher as qi2,
                                            k10(repository, id, secondary, tertiary, quinary, null, 2),
                                            this
                                        )
                                    } else {
                                        label = 2
                                        saved = o91.O(
                                            repository.dispatcher as qi2,
                                            zk(repository, quaternary, secondary, tertiary, quinary, null, 2),
                                            this
                                        )
                                    }
                                    if (saved === suspended) {
                                        return suspended
                                    }
                                } else {
                                    co3.J(result)
                                    saved = result
                                }
                                val event = SavedEvent((saved as CrewSaveResult).id)
                                label = 3
                                if (viewModel.savedEvents.a(this, event) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            val error = ErrorEvent(e.message ?: "", null, null, 14)
                            label = 4
                            if (viewModel.errorEvents.a(this, error) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    val saving = viewModel.saving
                    do {
                        val current = saving.value
                    } while (!saving.h(current, false))
                    throw e
                }
                val saving = viewModel.saving
                do {
                    val current = saving.value
                } while (!saving.h(current, false))
                return unit
            }
            9 -> {
                // Body 9 matches body 2 but calls updateCrew and maps ApiVideoCrew through toCrew.
                val viewModel = primary as CrewEditViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        co3.J(result)
                        val api = viewModel.api
                        val body = UpdateCelebrityBody(
                            secondary as String, tertiary as String, quinary as String, quaternary as String, 0L
                        )
                        label = 1
                        response = api.updateCrew(body, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        co3.J(result)
                        response = result
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val apiResponse = response as ApiResponse<*>
                if (apiResponse.isSuccessful()) {
                    val mapper = viewModel.mapper
                    return mapper.toCrew(apiResponse.data as ApiVideoCrew)
                }
                sia.i()
                return null
            }
            10 -> {
                // Body 10 walks the list in quinary. It starts from the value m put in tertiary
                // and the accumulator in quaternary. Between labels, the iterator, accumulator and
                // current value move to secondary, tertiary and primary.
                val accumulator: MutableList<Any?>
                val iterator: Iterator<*>
                val current: Any?
                when (label) {
                    0 -> {
                        co3.J(result)
                        current = tertiary
                        accumulator = quaternary as ArrayList<Any?>
                        iterator = (quinary as List<*>).iterator()
                    }
                    1 -> {
                        current = primary
                        iterator = secondary as Iterator<*>
                        accumulator = tertiary as MutableList<Any?>
                        co3.J(result)
                        if (result as Boolean) {
                            accumulator.add(eq2(1, null))
                            tertiary = accumulator
                            secondary = iterator
                            primary = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                    2 -> {
                        iterator = secondary as Iterator<*>
                        accumulator = tertiary as MutableList<Any?>
                        co3.J(result)
                        current = result
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When the iterator has nothing left, the current value is returned. An empty list
                // returns the starting value unchanged.
                if (!iterator.hasNext()) {
                    return current
                }
                if (iterator.next() == null) {
                    tertiary = accumulator
                    secondary = iterator
                    primary = current
                    label = 1
                    throw NullPointerException()
                }
                vh3.b()
                return null
            }
            11 -> {
                when (label) {
                    0 -> {
                        co3.J(result)
                        // Body 11 builds a y62 action from quinary, quaternary and the gh7 in
                        // primary, passes it to rj3.U with secondary and tertiary, and returns
                        // unit once that call completes.
                        val producer = primary as gh7
                        val action = y62(quinary, quaternary, producer, null, 15)
                        label = 1
                        if (rj3.U(secondary as bu5, tertiary as st5, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> co3.J(result)
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            12 -> return refreshHeatMapWidgets(result)
            13 -> {
                when (label) {
                    0 -> {
                        co3.J(result)
                        // Body 13 builds sw7 from the cu4 in primary, passed twice, and from the
                        // flag quaternary != null. For example, a null quaternary passes false.
                        val owner = primary as cu4
                        val task = sw7(
                            owner, (secondary as pw7).c.a, 0, owner, tertiary as j69, quinary as hc3,
                            quaternary != null
                        )
                        label = 1
                        // task.a's return value goes straight back. If it suspends, the later
                        // resume at label 1 returns the value it delivers.
                        return task.a(this)
                    }
                    1 -> {
                        co3.J(result)
                        return result
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            14 -> return runRecomposer(result)
            15 -> return loadWebPage(result)
            16 -> return collectAndDispose(result)
            17 -> return observeFlow(result)
            18 -> return handleEvent(result)
            19 -> return runPipeline(result)
            20 -> return publishTvShow(result)
            else -> {
                // The default body follows a stream of changes. Each step maps the latest change
                // through target into a position and passes it through tracker.a. It then stops
                // when the change's c flag is set, or otherwise waits on bma.D for the next value
                // from tracker.f.
                val target = quinary as vp8
                val latest = quaternary as m18
                val tracker = tertiary as qha
                val scope: up8
                var holder: m18
                var next: Any?
                when (label) {
                    0 -> {
                        // Label 0 runs the position step once for the first change before any
                        // value is awaited. If that change already has c set, the body ends
                        // without waiting.
                        co3.J(result)
                        scope = primary as up8
                        val position = target.i(target.e((latest.a as oha).a))
                        val source = tracker.a
                        // The chain source.d, source.h, scope.a(1, ...), source.e and source.g is
                        // applied to the position here and again in every loop turn.
                        source.g(source.e(scope.a(1, source.h(source.d(position)))))
                        if ((latest.a as oha).c) {
                            return unit
                        }
                        val channel = tracker.f
                        // scope and latest are parked in primary and secondary because the wait
                        // may suspend; branch 1 reads them back.
                        primary = scope
                        secondary = latest
                        label = 1
                        next = bma.D(rs6(channel, null, 2), this)
                        if (next === suspended) {
                            return suspended
                        }
                        // holder is always the same object as latest, so the assignment at the top
                        // of the loop replaces latest.a with the value just received.
                        holder = latest
                    }
                    1 -> {
                        holder = secondary as m18
                        scope = primary as up8
                        co3.J(result)
                        next = result
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // The received value overwrites latest.a first, so the change read next is the
                    // new one.
                    holder.a = next
                    val change = latest.a as oha
                    val velocity = tracker.e
                    val time = change.b
                    // change.a packs two floats. The high 32 bits go to velocity.b and the low 32
                    // bits to velocity.c, each with time change.b. For example, 0x3F80000040000000
                    // gives 1.0f and 2.0f.
                    val offset = change.a
                    (velocity.b as e0b).a(Float.fromBits((offset shr 32).toInt()), time)
                    (velocity.c as e0b).a(Float.fromBits((offset and 0xffffffffL).toInt()), time)
                    // At most one pending change is taken from tracker.f per turn. It is fed to
                    // the same velocity objects, and latest.a becomes the result of calling
                    // a(pending) on it, before the position is computed.
                    val pending = qha.e(tracker.f)
                    if (pending != null) {
                        val pendingVelocity = tracker.e
                        val pendingTime = pending.b
                        val pendingOffset = pending.a
                        (pendingVelocity.b as e0b).a(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
                        (pendingVelocity.c as e0b).a(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
                        latest.a = (latest.a as oha).a(pending)
                    }
                    val position = target.i(target.e((latest.a as oha).a))
                    val source = tracker.a
                    source.g(source.e(scope.a(1, source.h(source.d(position)))))
                    // The c flag ends the loop with unit. Without it, the loop waits again and
                    // repeats.
                    if ((latest.a as oha).c) {
                        return unit
                    }
                    val channel = tracker.f
                    primary = scope
                    secondary = latest
                    label = 1
                    // label 1 makes the next resume enter branch 1, which restores holder and
                    // scope and re-enters this loop with the received value.
                    next = bma.D(rs6(channel, null, 2), this)
                    if (next === suspended) {
                        return suspended
                    }
                    holder = latest
                }
            }
        }
    }

    /**
     * Body 12 repeats the widget refresh of body 3 for HeatMapWidget, except that the first task
     * is wg2(receiver, null, 15) instead of t8. The labels 0 to 3 and the slot use are the same,
     * and receiver.updating is cleared whenever the body ends.
     */
    private fun refreshHeatMapWidgets(result: Any?): Any? {
        var context = quinary as Context
        val receiver = quaternary as HeatMapWidgetReceiver
        val suspended = zi2.COROUTINE_SUSPENDED
        // Labels 1 to 3 mean the same as in body 3: after the first task, after the id fetch, and
        // after one widget update.
        if (label !in 0..3) {
            gm3.q("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val ids: Iterator<*>
            var owner = receiver
            if (label == 3) {
                ids = tertiary as Iterator<*>
                context = secondary as Context
                owner = primary as HeatMapWidgetReceiver
                co3.J(result)
            } else {
                val glanceIds: Any?
                if (label == 2) {
                    co3.J(result)
                    glanceIds = result
                } else {
                    if (label == 0) {
                        co3.J(result)
                        label = 1
                        if (o91.O(zv2.c, wg2(receiver, null, 15), this) === suspended) {
                            return suspended
                        }
                    } else {
                        co3.J(result)
                    }
                    label = 2
                    glanceIds = ab4(context).b(HeatMapWidget::class.java, this)
                    if (glanceIds === suspended) {
                        return suspended
                    }
                }
                ids = (glanceIds as Iterable<*>).iterator()
            }
            while (ids.hasNext()) {
                val id = ids.next() as et
                val widget = owner.widget
                primary = owner
                secondary = context
                tertiary = ids
                label = 3
                if (widget.d(context, id, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Exception) {
            // A failed update is ignored
        } catch (e: Throwable) {
            receiver.updating = false
            throw e
        }
        // Ends the refresh, also after an Exception was swallowed above.
        receiver.updating = false
        return nra.a
    }

    /**
     * Body 14 registers a job with the rz7 in tertiary, runs a yg6 block built from quinary and
     * quaternary, and then undoes the registration. Any failure is rethrown only after that
     * cleanup. The job and the unregister handle are parked in primary and secondary across the
     * suspension.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = zi2.COROUTINE_SUSPENDED
        val job: tb5
        val unregister: uq8
        var failure: Throwable? = null
        when (label) {
            0 -> {
                co3.J(result)
                // job comes from rh3.Q applied to the context of the scope in primary.
                job = rh3.Q((primary as yi2).C())
                val recomposer = tertiary as rz7
                // Under recomposer.d, a stored close cause is rethrown. A state comparing at or
                // below pz7.ShuttingDown, or an e already set, throws an IllegalStateException.
                // Only after these checks is e set to this job.
                synchronized(recomposer.d) {
                    val closeCause = recomposer.f
                    if (closeCause != null) {
                        throw closeCause
                    }
                    if ((recomposer.v.value as pz7).compareTo(pz7.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.e != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.e = job
                    if (recomposer.y() != null) {
                        pa2.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val observer = lv7(1, tertiary)
                pa9.e(pa9.a)
                synchronized(pa9.c) {
                    // The observer is added to pa9.h under pa9.c. uq8(4, observer) is the handle
                    // whose c() is the first cleanup step.
                    pa9.h = r32.L0(pa9.h, observer)
                }
                unregister = uq8(4, observer)
                val key = (tertiary as rz7).z
                // Adds the key to the shared ordered set unless it is already there
                do {
                    val running = rz7.A
                    val value = running.value as r97
                    val end = ba1.j
                    val links = value.c
                    val updated: r97
                    // Each map entry pairs a key with two neighbours. For a set holding only A,
                    // mapped to (end, end), adding B maps A to (end, B) and B to (A, end), keeps A
                    // first and makes B last. For a present key, updated is the same object and
                    // the loop ends without a write. Otherwise the loop repeats until running.h
                    // returns true for the value it read.
                    if (links.containsKey(key)) {
                        updated = value
                    } else if (value.isEmpty()) {
                        updated = r97(key, key, links.g(key, zv5(end, end)))
                    } else {
                        val last = value.b
                        val lastLinks = links.get(last) as zv5
                        updated = r97(value.a, key, links.g(last, zv5(lastLinks.a, key)).g(key, zv5(last, end)))
                    }
                } while (value !== updated && !running.h(value, updated))
                try {
                    val owner = tertiary as rz7
                    // Before the block runs, scope.a?.s(scope, null) is called for each mz7 found
                    // in f.c of every composition from owner.D(). The list is fetched under
                    // owner.d and walked outside the lock.
                    val compositions = synchronized(owner.d) {
                        owner.D()
                    }
                    val size = compositions.size
                    for (index in 0 until size) {
                        for (slot in (compositions.get(index) as ya2).f.c) {
                            val scope = slot as? mz7
                            if (scope != null) {
                                scope.a?.s(scope, null)
                            }
                        }
                    }
                    // job and unregister are saved before bma.D runs the block, so branch 1 can
                    // clean up with the same objects.
                    val block = yg6(quinary, quaternary, null, 12)
                    primary = job
                    secondary = unregister
                    label = 1
                    val outcome = bma.D(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // A throw here is held in failure rather than rethrown, so the cleanup below
                    // still runs.
                    failure = e
                }
            }
            // Resuming after the block, job and unregister come back from primary and secondary. A
            // throw while taking the result is held for after cleanup.
            1 -> {
                unregister = secondary as uq8
                job = primary as tb5
                try {
                    co3.J(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                gm3.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Cleanup calls c() on the handle, clears e only if it still holds this job so a different
        // job stored there is left alone, and calls pi7.c on the key. Only then is the held
        // failure thrown.
        unregister.c()
        val recomposer = tertiary as rz7
        synchronized(recomposer.d) {
            if (recomposer.e === job) {
                recomposer.e = null
            }
            if (recomposer.y() != null) {
                pa2.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        // pi7.c gets the same key that was added to rz7.A above.
        pi7.c((tertiary as rz7).z)
        if (failure != null) {
            throw failure
        }
        return nra.a
    }

    /**
     * Body 15 wires the page bridge only when the mm6 state holds a Loaded load state; any other
     * state ends the body at once with unit. After o91.t(300L), it replaces the interface named
     * Android and loads the URL in quinary.
     */
    private fun loadWebPage(result: Any?): Any? {
        val webView = primary as WebView
        val state: ig9 = quaternary as mm6
        val suspended = zi2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                co3.J(result)
                if ((state.value as WebPageState).loadState !is Loaded) {
                    return nra.a
                }
                label = 1
                // label 1 means the wait is over, so the resume goes straight to wiring the
                // bridge.
                if (o91.t(300L, this) === suspended) {
                    return suspended
                }
            }
            1 -> co3.J(result)
            else -> {
                gm3.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The old interface is removed before a new one with the same name is added. Title, author
        // and content are read after the wait, so the bridge carries the state as it is then.
        webView.removeJavascriptInterface("Android")
        val title = (state.value as WebPageState).title
        val author = (state.value as WebPageState).author
        val content = (state.value as WebPageState).content
        val viewModel = secondary as WebPageViewModel
        // dc0 wraps a reference to viewModel.onImageClick, which takes a List and a String.
        // pb6(23, viewModel, tertiary) is the second callback.
        val onImageClick = dc0(
            2, viewModel, WebPageViewModel::class.java, "onImageClick",
            "onImageClick(Ljava/util/List;Ljava/lang/String;)V", 0, 7
        )
        val callback = pb6(23, viewModel, tertiary)
        webView.addJavascriptInterface(WebAppInterface(title, author, content, onImageClick, callback), "Android")
        // Objects added through addJavascriptInterface are only visible to pages loaded after the
        // call, so the load comes after it.
        webView.loadUrl(quinary as String)
        return nra.a
    }

    /**
     * Body 16 emits to the collector in quinary a value computed by manager.v from the channel and
     * the factory. It emits again whenever a signal on the channel yields a different value. Label
     * 1 follows the first emission, 2 the wait on channel.q, and 3 a later emission. The four live
     * values sit in quinary, secondary, tertiary and primary across each suspension.
     */
    private fun collectAndDispose(result: Any?): Any? {
        val factory = quaternary as w34
        val suspended = zi2.COROUTINE_SUSPENDED
        var current: Any? = null
        val channel: er1
        val manager: qc7
        val collector: xv3
        when (label) {
            0 -> {
                co3.J(result)
                collector = quinary as xv3
                // A fresh manager with a w59 in b and a channel from tbc.i(1, 6, null) are made
                // only at label 0. Later labels reuse the ones parked in the slots.
                manager = qc7(13, false)
                manager.b = w59()
                channel = tbc.i(1, 6, null)
            }
            1, 2, 3 -> {
                current = primary
                channel = tertiary as er1
                manager = secondary as qc7
                collector = quinary as xv3
            }
            else -> {
                gm3.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (label == 0) {
                // The first value is computed before any signal is awaited and is emitted at label
                // 1.
                current = manager.v(channel, factory)
                quinary = collector
                secondary = manager
                tertiary = channel
                primary = current
                label = 1
                if (collector.j(current, this) === suspended) {
                    return suspended
                }
            } else {
                co3.J(result)
            }
            // Waits for the next change signal unless resumed from that wait
            if (label != 2) {
                quinary = collector
                secondary = manager
                tertiary = channel
                primary = current
                label = 2
                // channel.q waits for a signal. A resume at label 2 skips this first wait and goes
                // straight into the loop.
                if (channel.q(this) === suspended) {
                    return suspended
                }
            }
            while (true) {
                val next = manager.v(channel, factory)
                // Only a value that a95.y reports as different from current is emitted. If the
                // recomputed value equals the last one, the body just waits for the next signal.
                if (!a95.y(next, current)) {
                    quinary = collector
                    secondary = manager
                    tertiary = channel
                    // next, not current, is stored before emitting. A resume at label 3 therefore
                    // restores current as the value just sent, even though the assignment after
                    // the call is skipped.
                    primary = next
                    label = 3
                    if (collector.j(next, this) === suspended) {
                        return suspended
                    }
                    current = next
                }
                quinary = collector
                secondary = manager
                tertiary = channel
                primary = current
                label = 2
                if (channel.q(this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            (manager.b as y1?)?.z0(channel)
            // Any throw calls z0(channel) and then v0() on manager.b, clears b and rethrows. A
            // null b at that point is first reported through bf7.b.
            val owner = manager.b as y1?
            if (owner == null) {
                bf7.b("Called dispose on a manager that has been disposed of")
            }
            owner!!.v0()
            manager.b = null
            throw e
        }
    }

    /**
     * Body 17 collects the tc7 in secondary through rh3.D, using an m83 collector built from the
     * scope in primary and the other three slots. It returns unit when that collection ends.
     */
    private fun observeFlow(result: Any?): Any? {
        val suspended = zi2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                co3.J(result)
                val scope = primary as yi2
                val flow = secondary as tc7
                val collector = m83(scope, tertiary as ry9, quinary as wb9, quaternary as jg7, null)
                label = 1
                if (rh3.D(flow, collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> co3.J(result)
            else -> {
                gm3.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return nra.a
    }

    /**
     * Body 18 handles one ScreenEvent from primary, using the slots filled by its constructor:
     * tertiary as the result callback, secondary as the host, quaternary as the confirm holder and
     * quinary as the dismiss action. Only a MessageEvent suspends, on o99.b. An event of any other
     * kind goes to gm3.o(), and the body returns null.
     */
    private fun handleEvent(result: Any?): Any? {
        val event = primary as ScreenEvent
        val suspended = zi2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                co3.J(result)
                // A ResultEvent hands its value to the callback without suspending.
                if (event is ResultEvent) {
                    (tertiary as h44).i(event.value)
                } else if (event is MessageEvent) {
                    val host = secondary as o99
                    val message = event.message
                    // The event is not read again at label 1, so primary is cleared before the
                    // call.
                    primary = null
                    label = 1
                    if (o99.b(host, message, null, null, this, 14) === suspended) {
                        return suspended
                    }
                } else if (a95.y(event, ConfirmEvent)) {
                    (quaternary as mm6).value = true
                } else {
                    // A DismissEvent runs a() on the w34, while a ConfirmEvent, checked just
                    // before, sets the mm6 value to true.
                    if (!a95.y(event, DismissEvent)) {
                        gm3.o()
                        return null
                    }
                    (quinary as w34).a()
                }
            }
            1 -> co3.J(result)
            else -> {
                gm3.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return nra.a
    }

    /**
     * Body 19 builds an o9a from the scope, tertiary, quinary, the block in secondary and the
     * AtomicReference in quaternary. It then starts the block with that o9a and returns the
     * block's result directly. A later resume at label 1 returns the value the block delivers.
     */
    private fun runPipeline(result: Any?): Any? {
        when (label) {
            0 -> {
                co3.J(result)
                val scope = primary as yi2
                val pipeline = o9a(
                    scope, tertiary as vo7, quinary as yi2, secondary as l44,
                    quaternary as AtomicReference<*>
                )
                val block = secondary as l44
                label = 1
                // Calling o on the block passes the o9a as its value and this instance as
                // completion.
                return block.o(pipeline, this)
            }
            1 -> {
                co3.J(result)
                return result
            }
            else -> {
                gm3.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Body 20 turns a TV summary and its detail into a video record and saves it through the
     * repository's dispatcher. It then passes the saved video to repository.update and returns the
     * saved video, not the one built here.
     */
    private fun publishTvShow(result: Any?): Any? {
        val importer = quaternary as TmdbImporter
        val summary = tertiary as TmdbTvSummary
        val detail = secondary as TmdbTvDetail
        val suspended = zi2.COROUTINE_SUSPENDED
        val saved: Any?
        when (label) {
            0 -> {
                co3.J(result)
                val genres = detail.genres
                val firstAirDate = detail.firstAirDate
                // Talk shows and reality shows are stored as variety shows
                val varietyGenre = genres.firstOrNull {
                    ina.T("\u8131\u53e3\u79c0", "\u771f\u4eba\u79c0").contains((it as TmdbGenre).name)
                }
                val type = if (varietyGenre != null) VideoType.VarietyShow else VideoType.TV
                val title = summary.title
                val alias = summary.alias
                // An empty alias falls back to detail.name; any other alias is used as the name.
                val name = if (alias.length == 0) detail.name else alias
                val originalName = detail.originalName
                // The date text is firstAirDate.toString(), and the unconverted firstAirDate is
                // passed as well.
                val dateText = firstAirDate.toString()
                val overview = detail.overview
                val originalLanguage = detail.originalLanguage
                // Creators, countries and companies are each joined with "," through r32.A0, with
                // mba variants 0, 1 and 2 passed along.
                val creators = r32.A0(detail.creators, ",", null, null, mba(0), 30)
                val countries = r32.A0(detail.countries, ",", null, null, mba(1), 30)
                val companies = r32.A0(detail.companies, ",", null, null, mba(2), 30)
                val episodeCount = summary.episodeCount
                val seasonCount = summary.seasonCount
                val url = on3.o("https://www.themoviedb.org/tv/", detail.id)
                val id = detail.id
                val seasons = summary.seasonCount
                val genreList = detail.genres
                val voteAverage = summary.voteAverage
                // A rating is built only for a positive average, printed with one decimal in the
                // default locale. 7.25f gives "7.3" under an English locale and "7,3" under a
                // German one; 0.0f gives the no-argument Rating().
                val rating = if (voteAverage > 0.0f) {
                    Rating("TMDB", String.format(Locale.getDefault(), "%.1f", voteAverage))
                } else {
                    Rating()
                }
                val video = BookBoxVideo(
                    0L, type, title, name, originalName, originalLanguage, dateText, firstAirDate, overview,
                    overview, creators, countries, companies, episodeCount, seasonCount, "TMDB", url,
                    quinary as List<*>, genreList, id, seasons, rating, 2097152
                )
                val repository = importer.repository
                val people = detail.people()
                label = 1
                // The save runs through o91.O on repository.dispatcher with a qhb built from the
                // video and detail.people(). Its result is the stored Video used from here on.
                saved = o91.O(repository.dispatcher, qhb(repository, video, people, null, 1), this)
                if (saved === suspended) {
                    return suspended
                }
            }
            // Label 1 means the save finished after suspending, and its result arrives here.
            1 -> {
                co3.J(result)
                saved = result
            }
            2 -> {
                // Label 2 means update finished after suspending, and the saved video comes back
                // from primary.
                val video = primary as Video
                co3.J(result)
                return video
            }
            else -> {
                gm3.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val video = saved as Video
        val repository = importer.repository
        // ina.S builds the collection handed to repository.update from the single saved video.
        val videos = ina.S(video)
        // The saved video is kept in primary before update may suspend, so the resume at label 2
        // can return it.
        primary = video
        label = 2
        if (repository.update(videos, this) !== suspended) {
            return video
        }
        return suspended
    }
}
