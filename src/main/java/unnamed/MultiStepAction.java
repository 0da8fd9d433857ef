/*
 * Runs one of several routines on a(), chosen by kind, reading host, stateA and stateB through
 * casts that depend on that kind. Three constructors fix the kind at 7, 1 or 6, and two take it as
 * an argument; a field whose type does not fit the kind's casts fails with ClassCastException when
 * a() runs. Most kinds return nra.a, while kind 2 returns Boolean.TRUE, kind 8 returns a value
 * from the bounds state, and the failure paths of kind 11 return null.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.time.Month;
import java.time.YearMonth;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MultiStepAction implements w34 {
    public final int kind;
    public final Object stateA;
    public final Object stateB;
    public final Object host;

    /**
     * Fixes kind 7, where host receives the pending value held in stateA.
     */
    public MultiStepAction(h44 host, mm6 stateA, mm6 stateB) {
        this.kind = 7;
        this.stateA = stateA;
        this.stateB = stateB;
        this.host = host;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        nra unit = nra.a;
        switch (i) {
            // Calls host with a zz8 wrapping stateA's a before running stateB, so the follow-up
            // runs after the host callback.
            case 0:
                ((h44) this.host).i(new zz8(((y15) this.stateA).a));
                ((w34) this.stateB).a();
                return unit;
            case 1:
                SheetStateHolder sheetStateHolder = (SheetStateHolder) this.host;
                sheetStateHolder.expandedAnimationTarget = (lu3) this.stateA;
                sheetStateHolder.partialAnimationTarget = (lu3) this.stateB;
                return unit;
            // The c71 task starts only when confirmValueChange accepts SheetValue.Expanded, yet
            // TRUE is returned either way.
            case 2:
                SheetStateHolder sheetState = (SheetStateHolder) this.host;
                yi2 scope = (yi2) this.stateA;
                SheetStateHolder targetSheet = (SheetStateHolder) this.stateB;
                if (((Boolean) sheetState.confirmValueChange.i(SheetValue.Expanded)).booleanValue()) {
                    o91.F(scope, null, null, new c71(targetSheet, null, 9), 3);
                }
                return Boolean.TRUE;
            case 3:
                ((d71) this.stateA).c(new DeferredAction(28, (h44) this.host, (SortOrder5) this.stateB));
                return unit;
            // Work on the items starts only if the toggle is on and an item is selected; the
            // toggle flips in every case, so true becomes false after the possible start, and
            // false simply becomes true.
            case 4:
                SelectionViewModel2 selectionViewModel = (SelectionViewModel2) this.host;
                mm6 toggleState = (mm6) this.stateA;
                ig9 itemsState = (mm6) this.stateB;
                if (((Boolean) toggleState.getValue()).booleanValue()) {
                    List items = (List) itemsState.getValue();
                    selectionViewModel.getClass();
                    items.getClass();
                    if (selectionViewModel.selectedItem.getValue() != null) {
                        o91.F(mrb.a(selectionViewModel), null, null, new SuspendStateLambda(selectionViewModel, items, null, 28), 3);
                    }
                }
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                return unit;
            case 5:
                ((d71) this.stateA).c(new x9((h44) this.host, (mm6) this.stateB, 18));
                return unit;
            // When editorState.l is set, exit is deferred by setting exitState to ad3.Exit;
            // otherwise exitAction runs at once.
            case 6:
                EditorState editorState = (EditorState) this.host;
                w34 exitAction = (w34) this.stateB;
                mm6 exitState = (mm6) this.stateA;
                if (editorState.l) {
                    exitState.setValue(ad3.Exit);
                } else {
                    exitAction.a();
                }
                return unit;
            // Both states are cleared before onPending is called, so the callback sees the reset
            // state; a null pending value still resets both but skips the callback.
            case 7:
                mm6 pendingState = (mm6) this.stateA;
                mm6 resetState = (mm6) this.stateB;
                h44 onPending = (h44) this.host;
                DateFormats pending = (DateFormats) pendingState.getValue();
                pendingState.setValue(null);
                resetState.setValue(q25.a);
                if (pending != null) {
                    onPending.i(pending);
                }
                return unit;
            case 8:
                TrackSink trackSink = (TrackSink) this.host;
                az2 density = (az2) this.stateA;
                ig9 boundsState = (mm6) this.stateB;
                long position = PreferenceFooter.q(trackSink);
                float x = density.c0(p73.a(position));
                float y = density.c0(p73.b(position));
                long xBits = Float.floatToRawIntBits(x);
                long yBits = Float.floatToRawIntBits(y);
                // x goes into the high 32 bits and y into the low 32; the mask keeps a negative
                // y's sign extension from overwriting x. For example, 1.0f and 2.0f pack as
                // 0x3F80000040000000.
                return ((zz7) boundsState.getValue()).a((xBits << 32) | (yBits & 4294967295L));
            case 9:
                ib9 subscription = (ib9) this.stateA;
                h44 onActiveChange = (h44) this.host;
                h44 onTextChange = (h44) this.stateB;
                // An existing subscription is ended through a() first; then the active flag is set
                // to false and the text is cleared to an empty string.
                if (subscription != null) {
                    ((SubscriptionAdapter) subscription).a();
                }
                onActiveChange.i(Boolean.FALSE);
                onTextChange.i("");
                return unit;
            case 10:
                ((d71) this.stateA).c(new ac9(20, (h44) this.host, (v9b) this.stateB));
                return unit;
            // Applies the request in stateB to the unique work named by stateA, reading and
            // writing through the WorkManager database.
            case 11:
                i4c manager = (i4c) this.host;
                String name = (String) this.stateA;
                q4c request = (q4c) this.stateB;
                x4c specs = manager.c.w();
                List idAndStates = specs.f(name);
                // More than one work under this name forms a chain, which cannot be updated, so
                // this is reported and null is returned.
                if (idAndStates.size() > 1) {
                    IllegalStateUtils.e("Can't apply UPDATE policy to the chains of work.");
                    return null;
                }
                r4c current = (r4c) r32.v0(idAndStates);
                // When no work has this name, the request is enqueued as new with the KEEP policy
                // instead.
                if (current == null) {
                    vi3.a(new x3c(manager, name, ep3.KEEP, ina.S(request), 0));
                    return unit;
                }
                String currentId = current.a;
                t4c currentSpec = specs.e(currentId);
                if (currentSpec == null) {
                    Preconditions2.q(HashUtil.s("WorkSpec with ", currentId, ", that matches a name \"", name, "\", wasn't found"));
                    return null;
                }
                if (!currentSpec.c()) {
                    IllegalStateUtils.e("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                    return null;
                }
                // A cancelled work is deleted by id and the request is enqueued fresh, as in the
                // no-match case.
                if (current.b == g4c.CANCELLED) {
                    specs.c(currentId);
                    vi3.a(new x3c(manager, name, ep3.KEEP, ina.S(request), 0));
                    return unit;
                }
                // Builds the new spec from the request's spec and the current work's id.
                t4c updatedSpec = t4c.b(request.b, current.a, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                eh7 processor = manager.f;
                processor.getClass();
                WorkDatabase workDatabase = manager.c;
                workDatabase.getClass();
                sb2 configuration = manager.b;
                configuration.getClass();
                List schedulers = manager.e;
                schedulers.getClass();
                Set tags = request.c;
                String workSpecId = updatedSpec.a;
                t4c existingSpec = workDatabase.w().e(workSpecId);
                if (existingSpec == null) {
                    Preconditions2.j(StringUtils.k("Worker with ", workSpecId, " doesn't exist"));
                    return null;
                }
                if (existingSpec.b.a()) {
                    return unit;
                }
                // A type change in either direction throws UnsupportedOperationException here,
                // rather than returning null.
                if (existingSpec.c() ^ updatedSpec.c()) {
                    StringBuilder sb = new StringBuilder("Can't update ");
                    sb.append(existingSpec.c() ? "Periodic" : "OneTime");
                    sb.append(" Worker to ");
                    throw new UnsupportedOperationException(StringUtils.l(sb, updatedSpec.c() ? "Periodic" : "OneTime", " Worker. Update operation must preserve worker's type."));
                }
                boolean running;
                // processor.k guards the check, so running reflects whether processor.c found the
                // work at that moment.
                synchronized (processor.k) {
                    running = processor.c(workSpecId) != null;
                }
                // Work that is not running is removed from every scheduler before the database
                // update and scheduled again through fn8.b afterwards; running work skips both
                // steps.
                if (!running) {
                    Iterator it = schedulers.iterator();
                    while (it.hasNext()) {
                        ((cn8) it.next()).d(workSpecId);
                    }
                }
                f5c update = new f5c(workDatabase, existingSpec, updatedSpec, schedulers, workSpecId, tags, running);
                workDatabase.o(new DispatchingSupplier(26, update));
                if (!running) {
                    fn8.b(configuration, workDatabase, schedulers);
                }
                return unit;
            // Builds a YearMonth from dateSource.g() as the year and the chosen month;
            // YearMonth.of throws DateTimeException for a year outside its range.
            default:
                h44 onMonthSelected = (h44) this.host;
                DateSource dateSource = (DateSource) this.stateA;
                ig9 monthState = (mm6) this.stateB;
                YearMonth yearMonth = YearMonth.of(dateSource.g(), (Month) monthState.getValue());
                yearMonth.getClass();
                onMonthSelected.i(yearMonth);
                return unit;
        }
    }

    public MultiStepAction(int kind, h44 host, Object stateA, Object stateB) {
        this.kind = kind;
        this.stateA = stateA;
        this.host = host;
        this.stateB = stateB;
    }

    public MultiStepAction(Object host, Object stateA, Object stateB, int kind) {
        this.kind = kind;
        this.host = host;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Fixes kind 1; the expanded and partial targets go to stateA and stateB.
     */
    public MultiStepAction(SheetStateHolder sheetStateHolder, lu3 expandedTarget, lu3 partialTarget, lu3 unused) {
        this.kind = 1;
        this.host = sheetStateHolder;
        this.stateA = expandedTarget;
        this.stateB = partialTarget;
    }

    /**
     * Fixes kind 6; exitAction goes to stateB and exitState to stateA, matching the casts in that
     * case.
     */
    public MultiStepAction(EditorState editorState, w34 exitAction, mm6 exitState) {
        this.kind = 6;
        this.host = editorState;
        this.stateB = exitAction;
        this.stateA = exitState;
    }
}
