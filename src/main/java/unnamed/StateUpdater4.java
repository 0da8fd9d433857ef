/*
 * A state action with many roles, each chosen by a type tag. Each call reads or writes the one
 * MutableState it was given. Most tags write a fixed value, such as a boolean or a state
 * singleton, and return UnitValue. Others toggle an import status, require a non-null value, or
 * wrap a derived string in a new snapshot state. Tags with no case of their own share the default
 * write of NoValue.
 */
package unnamed;

import java.util.List;

public final class StateUpdater4 implements ActionCallback2 {
    public final int type;
    public final MutableState state;

    public StateUpdater4(MutableState mutableState, int i) {
        this.type = i;
        this.state = mutableState;
    }

    @Override
    public final Object get() {
        MutableState mutableState;
        switch (this.type) {
            // Cases 0, 13, 14 and 20 share a body that sets the flag to true.
            case 0:

            case 13:

            case 14:

            case 20:
                mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 1:
                mutableState = this.state;
                // A positive id becomes its decimal text, for example 42 gives "42", while 0 or a
                // negative id gives an empty string.
                return ComposeUtils2.createSnapshotState(((TvSeasonState) mutableState.getValue()).id > 0L ? String.valueOf(((TvSeasonState) mutableState.getValue()).id) : "");
            case 2:
                mutableState = this.state;
                // Here index 0 is valid and gives "0"; only a negative index maps to the empty
                // string.
                return ComposeUtils2.createSnapshotState(((TvSeasonState) mutableState.getValue()).index >= 0 ? String.valueOf(((TvSeasonState) mutableState.getValue()).index) : "");
            case 3:

            case 4:

            case 8:

            case 12:

            case 15:

            // Cases 3, 4, 8, 12, 15 and 21 all set the flag to false.
            case 21:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 5:

            // Cases 5 and 7 set true like case 0 but are kept as their own labels.
            case 7:
                mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 6:

            case 10:
                mutableState = this.state;
                OwnerHost fragmentHost = (OwnerHost) mutableState.getValue();
                // Cases 6 and 10 need the host to be present; a null value goes to the failure
                // helpers and does not return normally.
                if (fragmentHost != null) {
                    return fragmentHost;
                }
                Preconditions.invalidState("Required value was null.");
                Preconditions2.fail();
                return null;
            case 9:
                mutableState = this.state;
                return ComposeUtils2.createSnapshotState((String) mutableState.getValue());
            case 11:
                mutableState = this.state;
                // Case 11 reads the list directly without wrapping it in a new state.
                return mutableState != null ? (List) mutableState.getValue() : null;
            case 16:
                mutableState = this.state;
                mutableState.setValue(IdleState.INSTANCE);
                return UnitValue.INSTANCE;
            case 17:
                mutableState = this.state;
                mutableState.setValue(ErrorState.INSTANCE);
                return UnitValue.INSTANCE;
            case 18:
                mutableState = this.state;
                ImportState importState = ImportState.Status;
                // This toggles the state: Status becomes Idle, and any other value, Progress
                // included, becomes Status.
                mutableState.setValue(((ImportState) mutableState.getValue()) == importState ? ImportState.Idle : importState);
                return UnitValue.INSTANCE;
            case 19:
                mutableState = this.state;
                importState = ImportState.Progress;
                // The same toggle for Progress: Progress becomes Idle, and anything else becomes
                // Progress.
                mutableState.setValue(((ImportState) mutableState.getValue()) == importState ? ImportState.Idle : importState);
                return UnitValue.INSTANCE;
            case 22:
                mutableState = this.state;
                mutableState.setValue(LoadingState.INSTANCE);
                return UnitValue.INSTANCE;
            case 23:
                mutableState = this.state;
                mutableState.setValue(ReadyState.INSTANCE);
                return UnitValue.INSTANCE;
            case 24:
                mutableState = this.state;
                mutableState.setValue(EmptyState.INSTANCE);
                return UnitValue.INSTANCE;
            case 25:
                mutableState = this.state;
                mutableState.setValue(DoneState.INSTANCE);
                return UnitValue.INSTANCE;
            case 26:
                mutableState = this.state;
                mutableState.setValue(CancelledState.INSTANCE);
                return UnitValue.INSTANCE;
            case 27:

            // Case 27 and any unlisted tag reset the state to NoValue.
            default:
                mutableState = this.state;
                mutableState.setValue(NoValue.INSTANCE);
                return UnitValue.INSTANCE;
            // Case 28 follows default in the source, yet Java matches labels by value, so tag 28
            // still sets a new COVER selection.
            case 28:
                mutableState = this.state;
                mutableState.setValue(new CoverSelection(CoverType.COVER));
                return UnitValue.INSTANCE;
        }
    }
}
