/*
 * Single ActionCallback2 class whose behavior is picked by the action code given at construction,
 * always acting on one MutableState. Most codes write true or false, or OpenState or ClosedState,
 * and return UnitVal.INSTANCE. Others read the state and return something derived from it, such as
 * a list size, a wrapper around a stored Function1 or the result of a stored callback. Codes
 * outside 0 to 28 toggle a Boolean state.
 */
package unnamed;

public final class StateAction implements ActionCallback2 {
  public final int action;
  public final MutableState state;

  public StateAction(MutableState state, int action) {
    this.action = action;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Each code casts the state's value to the type it expects, so the state must hold that type;
    // a mismatch surfaces as a ClassCastException.
    switch (action) {
      case 0:
        this.state.setValue(true);
        return UnitVal.INSTANCE;
      case 1:
        return ((ItemList) this.state.getValue()).items.size();
      case 2:
        this.state.setValue(true);
        return UnitVal.INSTANCE;
      case 3:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 4:
        return new GridItemContent((Function1) this.state.getValue());
      case 5:
        return (ItemProvider) ((ActionCallback2) this.state.getValue()).invoke();
      case 6:
        return new ListItemContent((Function1) this.state.getValue());
      case 7:
        return new ItemSource((Function1) this.state.getValue());
      case 8:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 9:
        this.state.setValue(true);
        return UnitVal.INSTANCE;
      case 10:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 11:
        this.state.setValue(true);
        return UnitVal.INSTANCE;
      case 12:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 13:
        this.state.setValue(true);
        return UnitVal.INSTANCE;
      case 14:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 15:
        return ComposeUtils2.createState(((MilestoneState) this.state.getValue()).value);
      case 16:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 17:
        this.state.setValue(true);
        return UnitVal.INSTANCE;
      case 18:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 19:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 20:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 21:
        this.state.setValue(true);
        return UnitVal.INSTANCE;
      case 22:
        OwnerHost owner = (OwnerHost) this.state.getValue();
        // A null owner is reported through RequireUtils.fail with the message Required value was
        // null, and the lines after it are not expected to run.
        if (owner == null) {
          RequireUtils.fail("Required value was null.");
          Preconditions2.unreachable();
          owner = null;
        }

        return owner;
      case 23:
        return ((SearchState) this.state.getValue()).current();
      case 24:
        this.state.setValue(true);
        return UnitVal.INSTANCE;
      case 25:
        this.state.setValue(false);
        return UnitVal.INSTANCE;
      case 26:
        this.state.setValue(OpenState.INSTANCE);
        return UnitVal.INSTANCE;
      case 27:
        this.state.setValue(ClosedState.INSTANCE);
        return UnitVal.INSTANCE;
      case 28: {
        // Closes only when the state is currently open, so calling this on a closed state changes
        // nothing.
        if (((ToggleState) this.state.getValue()) instanceof OpenState) {
          this.state.setValue(ClosedState.INSTANCE);
        }

        return UnitVal.INSTANCE;
      }
    }

    // Reached only for codes not listed above; for example, code 29 flips true to false. The value
    // must be a non-null Boolean for the unboxing to succeed.
    this.state.setValue(!(Boolean) this.state.getValue());
    return UnitVal.INSTANCE;
  }


}
