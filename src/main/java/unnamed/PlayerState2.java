/*
 * Gathers observable state for a player surface. Most flags, sizes, the zoom and the anchor mode
 * are snapshot states that readers observe, while text editing state lives in a holder that pairs
 * an edit value with an edit buffer. The constructor seeds every state. Open, playing, muted,
 * fullscreen, locked, seekable and live start false, the controls start visible, zoom starts at 0,
 * and width and height start at the zero range. Three StateCallback instances are bound to this
 * object with kinds 1 to 3.
 */
package unnamed;

public final class PlayerState2 {
    public LayoutScopeHost layoutScope;
    public final MutableValue anchorState;
    public final MutableValue controlsVisible;
    public final KeyboardConfig config;
    public final MutableValue heightBounds;
    public final ScopeRecomposeHandle recomposeHandle;
    /**
     * first holds the EditValue and second holds the EditBuffer built from it.
     */
    public final TypedHolder holder;
    public final MutableValue isFullscreen;
    public final MutableValue isLive;
    public final MutableValue isLocked;
    public final MutableValue isMuted;
    public final MutableValue isPlaying;
    public final MutableValue isSeekable;
    public final MutableValue openState;
    public final MutableValue viewportMapper;
    public final MutableValue widthBounds;
    public final MutableValue zoom;
    public final ImeActionHandler imeHandler;
    public final StateCallback onDragEnd;
    public final StateCallback onDragStart;
    public final StateCallback onTap;
    public Lambda1 onStateChanged;
    public Rect2 bounds;
    public final PaintHandle timer;
    public ContentText controller;
    public OwnerHost owner;
    public long startTime;
    public boolean firstFrame;

    public final AnchorMode getAnchorState() {
        return (AnchorMode) this.anchorState.getValue();
    }

    public final boolean isOpen() {
        return ((Boolean) this.openState.getValue()).booleanValue();
    }

    public final OwnerHost getActiveAnimation() {
        OwnerHost ownerHost = this.owner;
        // An owner that is missing or detached yields null, so callers only ever get an attached
        // host.
        if (ownerHost == null || !ownerHost.isAttached()) {
            return null;
        }
        return ownerHost;
    }

    public final ViewportMapper getSize() {
        return (ViewportMapper) this.viewportMapper.getValue();
    }

    public final void setHeight(long value) {
        // The raw long is wrapped in a PackedRange before it is stored; setWidth does the same for
        // the width.
        this.heightBounds.setValue(new PackedRange(value));
    }

    public final void setWidth(long value) {
        this.widthBounds.setValue(new PackedRange(value));
    }

    public PlayerState2(LayoutScopeHost layoutScope, ScopeRecomposeHandle recomposeHandle, KeyboardConfig config) {

        this.layoutScope = layoutScope;
        this.recomposeHandle = recomposeHandle;
        this.config = config;
        ContentText emptyText = EmptyContents.VALUE;
        long zeroRange = PackedRange.ZERO;

        TypedHolder typedHolder = new TypedHolder(13, false);
        EditValue editValue = new EditValue(emptyText, zeroRange, null);
        typedHolder.first = editValue;
        // The buffer is seeded from the edit value's range, so the value must be built first; both
        // begin with empty text and the zero range.
        EditBuffer editBuffer = new EditBuffer(emptyText, editValue.range);
        typedHolder.second = editBuffer;
        this.holder = typedHolder;
        Boolean bool = Boolean.FALSE;
        this.openState = SnapshotStates.createSnapshotState(bool);
        this.zoom = SnapshotStates.createSnapshotState(new DimensionValue(0.0f));
        this.viewportMapper = SnapshotStates.createSnapshotState(null);
        this.anchorState = SnapshotStates.createSnapshotState(AnchorMode.None);
        this.isPlaying = SnapshotStates.createSnapshotState(bool);
        this.isMuted = SnapshotStates.createSnapshotState(bool);
        this.isFullscreen = SnapshotStates.createSnapshotState(bool);
        this.isLocked = SnapshotStates.createSnapshotState(bool);
        this.firstFrame = true;
        this.controlsVisible = SnapshotStates.createSnapshotState(Boolean.TRUE);
        this.imeHandler = new ImeActionHandler(config);
        this.isSeekable = SnapshotStates.createSnapshotState(bool);
        this.isLive = SnapshotStates.createSnapshotState(bool);
        // onStateChanged starts as a MilestoneQuery and, being non-final, can be replaced later.
        this.onStateChanged = new MilestoneQuery(4);
        this.onDragStart = new StateCallback(this, 1);
        this.onDragEnd = new StateCallback(this, 2);
        this.onTap = new StateCallback(this, 3);
        this.timer = CollectionArrays.create();
        this.startTime = Color3.DEFAULT;
        this.widthBounds = SnapshotStates.createSnapshotState(new PackedRange(zeroRange));
        this.heightBounds = SnapshotStates.createSnapshotState(new PackedRange(zeroRange));
    }
}
