/*
 * Composable lambda for a batch reading-time insert screen, with two modes chosen by the
 * constructor. Mode 0 builds the screen body. It remembers a section state seeded with
 * EmptyItems.INSTANCE, a dialog flag starting false, and two times starting at LocalTime.now(). It
 * collects four view model flows into states and runs an effect over the view model's events. It
 * then lays out a four-slot scaffold, a time range field shown only while the flag is true, and a
 * target editor whose callbacks are bound to view model methods. Mode 1 recomposes
 * BatchInsertScreen from the same captured values.
 */
package unnamed;

import java.time.LocalTime;

public final class BatchInsertContent implements BinaryFunction {
    public final int mode;
    public final BatchInsertReadingTimeViewModel viewModel;
    public final ComposeAction onDismiss;
    public final TernaryFunction content;
    public final ComposeAction onSave;

    /**
     * Selects mode 1, the recomposition path that calls BatchInsertScreen; the four captured
     * values are stored as in the other constructor.
     */
    public BatchInsertContent(BatchInsertReadingTimeViewModel viewModel, ComposeAction onDismiss, ComposeAction onSave, TernaryFunction content, int flags) {
        mode = 1;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.content = content;
    }

    /**
     * Selects mode 0, the screen body path.
     */
    public BatchInsertContent(BatchInsertReadingTimeViewModel viewModel, ComposeAction onDismiss, TernaryFunction content, ComposeAction onSave) {
        mode = 0;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                {
                    SlotComposer x = (SlotComposer) o;
                    int intValue = (Integer) o1;
                    // Passes bit 0 of the change flags and whether the low two bits differ from 2;
                    // when this returns false the group is skipped and the previous output is
                    // kept.
                    if (x.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Each rememberedValue/updateRememberedValue pair reads the composer's
                        // next slot, so these calls must run in the same order on every pass;
                        // skipping or reordering one would hand a stored value to the wrong
                        // reader.
                        Object o2 = x.rememberedValue();
                        EmptyMarker empty = ComposeDefaults2.EMPTY;
                        MutexRequestGate scope = (MutexRequestGate) (o2 == empty ? SdkHelpers.attachNewSink(x) : o2);
                        Object o4 = x.rememberedValue();
                        if (o4 == empty) {
                            o4 = ComposeUtils2.createSnapshotState(EmptyItems.INSTANCE);
                            x.updateRememberedValue(o4);
                        }
                        SnapshotValue mm = (SnapshotValue) o4;
                        Object o5 = x.rememberedValue();
                        if (o5 == empty) {
                            o5 = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                            x.updateRememberedValue(o5);
                        }
                        SnapshotValue mm1 = (SnapshotValue) o5;
                        Object o6 = x.rememberedValue();
                        if (o6 == empty) {
                            // The start and end times both take the clock reading from the first
                            // composition only, because later passes find the slot filled.
                            o6 = ComposeUtils2.createSnapshotState(LocalTime.now());
                            x.updateRememberedValue(o6);
                        }
                        SnapshotValue mm2 = (SnapshotValue) o6;
                        Object o7 = x.rememberedValue();
                        if (o7 == empty) {
                            o7 = ComposeUtils2.createSnapshotState(LocalTime.now());
                            x.updateRememberedValue(o7);
                        }
                        SnapshotValue mm3 = (SnapshotValue) o7;
                        BatchInsertReadingTimeViewModel b = this.viewModel;
                        // Each of the four view model flows is turned into a snapshot state so
                        // reads below trigger recomposition when it emits.
                        SnapshotValue mm4 = StateCollectors.rememberValueState(b.contentState, x, 0);
                        SnapshotValue mm5 = StateCollectors.rememberValueState(b.extraContentState, x, 0);
                        SnapshotValue mm7 = StateCollectors.rememberValueState(b.bottomBarExtraState, x, 0);
                        SnapshotValue mm8 = StateCollectors.rememberValueState(b.bottomBarState, x, 0);
                        EventStream o8 = b.events;
                        ComposeAction c = this.onDismiss;
                        boolean f = x.changed(c);
                        TernaryFunction e = this.content;
                        // Uses | rather than || so that changed(e) always runs; each changed()
                        // call uses a slot and must not be short-circuited.
                        boolean z = f | x.changed(e);
                        Object o9 = x.rememberedValue();
                        // The event handler is rebuilt only when onDismiss or content differ from
                        // the last pass, or on the first pass.
                        if (z || o9 == empty) {
                            o9 = new SuspendWork(c, e, null, 2);
                            x.updateRememberedValue(o9);
                        }
                        EffectRunner.run(o8, null, (BinaryFunction) o9, x, 0);
                        ScrollHost.observe(scope, b.messages, x, 6);
                        // The integer first arguments key each remembered lambda and must stay
                        // distinct and unchanged between passes; the last two numbers are the
                        // scaffold's change and default flags.
                        AlignmentKey.scaffold(null, ComposableFactory.rememberComposableLambda(331716062, new StateContentRenderer(mm, 3), x), ComposableFactory.rememberComposableLambda(1822284767, new ComposeContent3(b, mm8, mm7, 9), x),
                                ComposableFactory.rememberComposableLambda(-982113824, new ComposeLambda(scope, 11), x), null, 0L, 0L, null,
                                ComposableFactory.rememberComposableLambda(542922408, new ContentLambda(mm4, mm5, b, mm, mm1, 4), x), x, 100666800, 241);
                        // Both branches open a replaceable group with its own key, so toggling the
                        // flag swaps one group and leaves the later slots aligned.
                        if ((Boolean) mm1.getValue()) {
                            x.startReplaceableGroup(-191219452);
                            LocalTime value = (LocalTime) mm2.getValue();
                            // getClass() here is only a null check and throws NullPointerException
                            // if either time state holds null.
                            value.getClass();
                            LocalTime value1 = (LocalTime) mm3.getValue();
                            value1.getClass();
                            Object o10 = x.rememberedValue();
                            if (o10 == empty) {
                                // These three callbacks capture only remembered states, so they
                                // are created once and never rebuilt.
                                o10 = new StateUpdater4(mm1, 15);
                                x.updateRememberedValue(o10);
                            }
                            ComposeAction w = (ComposeAction) o10;
                            Object o11 = x.rememberedValue();
                            if (o11 == empty) {
                                o11 = new TimeStateUpdater(0, mm2, mm);
                                x.updateRememberedValue(o11);
                            }
                            ComposeAction w1 = (ComposeAction) o11;
                            Object o12 = x.rememberedValue();
                            if (o12 == empty) {
                                o12 = new TimeStateUpdater(1, mm3, mm);
                                x.updateRememberedValue(o12);
                            }
                            ComposeAction w2 = (ComposeAction) o12;
                            boolean h = x.changedInstance(b);
                            Object o13 = x.rememberedValue();
                            // Rebuilt whenever a different view model instance arrives, so
                            // onBatchAddItem is never bound to a stale view model; per its
                            // descriptor it takes two LocalDate and two LocalTime values.
                            if (h || o13 == empty) {
                                o13 = new BatchAddReference(4, 0, BatchInsertReadingTimeViewModel.class, b, "onBatchAddItem",
                                        "onBatchAddItem(Ljava/time/LocalDate;Ljava/time/LocalDate;Ljava/time/LocalTime;Ljava/time/LocalTime;)V");
                                x.updateRememberedValue(o13);
                            }
                            ScaffoldKt.TimeRangeField(value, value1, w, w1, w2, (QuaternaryFunction) (AppRestarter) o13, x, 28032);
                            x.endGroup(false);
                        } else {
                            x.startReplaceableGroup(-190569816);
                            x.endGroup(false);
                        }
                        // The target editor reads the section state here, so each change to it
                        // recomposes this part of the screen.
                        SectionRendererHolder value = (SectionRendererHolder) mm.getValue();
                        Object o10 = x.rememberedValue();
                        if (o10 == empty) {
                            o10 = new StateUpdater4(mm, 16);
                            x.updateRememberedValue(o10);
                        }
                        ComposeAction w = (ComposeAction) o10;
                        boolean h = x.changedInstance(b);
                        Object o11 = x.rememberedValue();
                        if (h || o11 == empty) {
                            BatchInsertReadingTimeViewModel pb;
                            o11 = new SwitchLambda(2, pb = b, BatchInsertReadingTimeViewModel.class, "onDateChange",
                                    "onDateChange(Ljava/util/UUID;Ljava/time/LocalDate;)V", 0, 0);
                            b = pb;
                            x.updateRememberedValue(o11);
                        }
                        BinaryFunction l = (BinaryFunction) (AppRestarter) o11;
                        boolean h1 = x.changedInstance(b);
                        Object o12 = x.rememberedValue();
                        if (h1 || o12 == empty) {
                            o12 = new TimeChangeReference(3, 0, BatchInsertReadingTimeViewModel.class, b, "onTimeChange",
                                    "onTimeChange(Ljava/util/UUID;Lcom/tornevia/android/bookbox/readingtime/batchinsert/TimeType;Ljava/time/LocalTime;)V");
                            x.updateRememberedValue(o12);
                        }
                        TernaryFunction m = (TernaryFunction) (AppRestarter) o12;
                        Object o13 = x.rememberedValue();
                        if (o13 == empty) {
                            // Captures the two time states so the editor can update the start and
                            // end times shown in the dialog.
                            o13 = new ContentLambda2(14, mm2, mm3);
                            x.updateRememberedValue(o13);
                        }
                        BinaryFunction l1 = (BinaryFunction) o13;
                        boolean h2 = x.changedInstance(b);
                        Object o14 = x.rememberedValue();
                        // Like the other method references, this rebinds onTotalPageChange(int)
                        // whenever the view model instance changes.
                        if (h2 || o14 == empty) {
                            o14 = new ActionDispatcher3(1, b, BatchInsertReadingTimeViewModel.class, "onTotalPageChange", "onTotalPageChange(I)V", 0, 22);
                            x.updateRememberedValue(o14);
                        }
                        UnaryFunction h3 = (UnaryFunction) (AppRestarter) o14;
                        ScaffoldKt.TargetEditor(value, w, onSave, l, m, l1, h3, x, 196656);
                    } else {
                        x.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SlotComposer x = (SlotComposer) o;
                    ((Integer) o1).getClass();
                    int i = ComposeKeys.updateChangedFlags(9);
                    ScaffoldKt.BatchInsertScreen(this.viewModel, this.onDismiss, onSave, this.content, x, i);
                    return unit;
                }
        }
    }
}
