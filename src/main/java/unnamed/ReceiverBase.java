package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.Set;

/**
 * Abstract base with two untyped slots, owner and store. Each constructor fills them differently,
 * and each concrete method casts them to the types it expects, so a method only works on an
 * instance built by the matching constructor. The BackCallbackTarget constructor serves
 * attachReceiver and detachReceiver, and the Context constructor serves wrapMenuItem. The group
 * constructor serves removeFromGroup and isViewVisible, the ImageContent constructor serves
 * isEnabled, and the int constructor serves updateBounds. Subclasses supply the abstract
 * lifecycle, bounds and intent-filter methods.
 */
public abstract class ReceiverBase {
    public Object store;
    public Object owner;

    public ReceiverBase(Context context) {
        this.owner = context;
    }

    public ReceiverBase(ImageContent imageContent) {
        // The owner state receives this instance, so it can refer back to the receiver that holds
        // it.
        OwnerEnabledState ownerEnabledState = new OwnerEnabledState(0, this);
        this.owner = ownerEnabledState;
        this.store = new StoreEnabledState(this, imageContent);

    }

    public ReceiverBase(ReceiverGroup receiverGroup, GroupMember groupHost) {
        this.owner = receiverGroup;
        this.store = groupHost;

    }

    public ReceiverBase(BackCallbackTarget backCallbackTarget) {
        this.store = backCallbackTarget;

    }

    public ReceiverBase(int i) {
        // Value 5 stores a list that starts with one ListItem. Any other value stores the two-int
        // array that updateBounds fills in.
        switch (i) {
            case 5:
                ArrayList arrayList = new ArrayList();
                this.store = arrayList;
                arrayList.add(new ListItem());
                return;
            default:
                this.store = new int[2];
                return;
        }
    }

    /**
     * Divides the offset of i from i2 by i3 in floats and passes the ratio to RangeUtils.clamp
     * with bounds 0 and 1. For example, (30, 10, 40) gives 20 / 40 = 0.5. Because this is float
     * division, an i3 of 0 yields an infinite or NaN ratio rather than an exception.
     */
    public static float calculateProgress(int i, int i2, int i3) {
        return RangeUtils.clamp((float) (i - i2) / i3, 0.0f, 1.0f);
    }

    public abstract void bind(DrawableBinder drawableBinder);

    public abstract void dispose();

    public abstract int[] computeBounds(int i);

    public abstract int[] getSegmentBounds(int i);

    public abstract int getCount();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void release();

    public abstract void reset();

    public abstract void register();

    public abstract void sync();

    public void onAttach() {
    }

    public void onDetach() {
    }

    public abstract IntentFilter createIntentFilter();

    public void onEvent(ReceiverEvent receiverEvent) {
    }

    public void attachReceiver() {
        // Unregistering first keeps a repeated attach from registering a second listener. Since
        // detachReceiver leaves owner null, a new ReceiverListener is created on every
        // registration.
        detachReceiver();
        IntentFilter intentFilterCreateIntentFilter = createIntentFilter();
        // A filter with no actions leaves the receiver unregistered, because the detach above has
        // already run.
        if (intentFilterCreateIntentFilter.countActions() == 0) {
            return;
        }
        if (((ReceiverListener) this.owner) == null) {
            this.owner = new ReceiverListener(0, this);
        }
        ((BackCallbackTarget) this.store).context.registerReceiver((ReceiverListener) this.owner, intentFilterCreateIntentFilter);
    }

    public void detachReceiver() {
        ReceiverListener receiverListener = (ReceiverListener) this.owner;
        if (receiverListener != null) {
            try {
                ((BackCallbackTarget) this.store).context.unregisterReceiver(receiverListener);
            } catch (IllegalArgumentException ignored) {
                // The receiver was not registered.
            }
            // Clearing owner turns later detach calls into no-ops until the next attach.
            this.owner = null;
        }
    }


    public void removeFromGroup() {
        ReceiverGroup receiverGroup = (ReceiverGroup) this.owner;
        GroupMember groupMember = (GroupMember) this.store;
        Set hosts = receiverGroup.members;
        // refresh runs only when this member was present and the set is now empty. Removing a
        // member that is absent changes nothing.
        if (hosts.remove(groupMember) && hosts.isEmpty()) {
            receiverGroup.refresh();
        }

    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof MenuItemKey) {
            MenuItemKey supportMenuItem = (MenuItemKey) menuItem;
            // The key-to-wrapper map is created on first use.
            if (((OrderedKeySet) this.store) == null) {
                this.store = new OrderedKeySet(0);
            }
            MenuItem menuItem2 = (MenuItem) ((OrderedKeySet) this.store).get(supportMenuItem);
            // Wrappers are cached per key, so the same MenuItemKey always gets back the same
            // wrapper. Items of any other type are returned unchanged.
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapper((Context) this.owner, supportMenuItem);
                ((OrderedKeySet) this.store).put(supportMenuItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    // Fills the shared array; returns null for a negative or empty range.
    public int[] updateBounds(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        // The same array is returned on every call, so a caller's earlier result is overwritten by
        // the next call. For example, (3, 7) gives [3, 7], while (4, 4) gives null.
        int[] result = (int[]) this.store;
        result[0] = start;
        result[1] = end;
        return result;
    }

    public String getText() {
        String str = (String) this.owner;
        if (str != null) {
            return str;
        }
        // A null text is reported through checkNotNull, and the throw null that follows means the
        // method never returns normally.
        ComposeUtils.checkNotNull("text");
        throw null;
    }

    public boolean isEnabled() {
        // True only when both the owner state and the store state are enabled.
        return ((OwnerEnabledState) this.owner).enabled && ((StoreEnabledState) this.store).enabled;
    }

    public boolean isViewVisible() {
        VisibilityCompanion visibilityCompanion = Visibility.Companion;
        ReceiverGroup receiverGroup = (ReceiverGroup) this.owner;
        View view = receiverGroup.host.view;
        view.getClass();
        visibilityCompanion.getClass();
        Visibility viewVisibility = VisibilityCompanion.from(view);
        Visibility groupVisibility = receiverGroup.visibility;
        // True when the view's visibility equals the group's, or when neither is VISIBLE. For
        // example, view VISIBLE with group GONE gives false, while two different non-VISIBLE
        // values give true.
        return viewVisibility == groupVisibility || !(viewVisibility == Visibility.VISIBLE || groupVisibility == Visibility.VISIBLE);
    }
}
