package unnamed;

public final class ComposableSlotLambda implements Function3 {
    public final boolean enabled;
    public final long key;
    public final SharedDefaults3 slotLayout;

    public ComposableSlotLambda(boolean z, long j, SharedDefaults3 autoSlotArrangement) {
        this.enabled = z;
        this.key = j;
        this.slotLayout = autoSlotArrangement;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object bitXor) {
        Transformer animatedVisibilityScope = (Transformer) obj;
        Composer composer2 = (Composer) composer;
        int bitXor2 = (Integer) bitXor;
        // Bit 0 forces execution; otherwise the body runs only when bits 0 and 4 aren't exactly
        // "unchanged" (16), else the group is skipped.
        if (composer2.shouldExecute(bitXor2 & 1, (bitXor2 & 17) != 16)) {
            // 24576 and 10 are call-site flags passed through unchanged; the composable key
            // -2064098104 must stay stable across recompositions.
            CoroutineDelays.runEffect(this.enabled, null, CursorUtil.spatialSpecOf(SpatialProfile.DefaultEffects, composer2), null, ComposeLambdaFactory.createComposable(-2064098104, new SlotContent(this.key, this.slotLayout), composer2), composer2, 24576, 10);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
