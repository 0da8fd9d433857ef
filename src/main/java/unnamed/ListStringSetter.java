/*
 * Stores one of four request/event objects, built from a list and a string, into a shared
 * MutableState each time it is called as a two-argument function. The variant fixed at
 * construction picks which wrapper type is built, and the call always returns the UnitValue
 * singleton. Both arguments are cast, so wrong argument types throw ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListStringSetter implements BinaryFunction {
    public final int variant;
    public final MutableState stateHolder;

    public ListStringSetter(MutableState mutableState, int i) {
        this.variant = i;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.stateHolder;
        // Variant 0 builds ImageListRequest, 1 builds ImageListAction, 2 builds ShowImageGallery2,
        // and any other value falls to ImageListEvent.
        switch (i) {
            case 0:
                List list = (List) obj;
                String str = (String) obj2;
                // Calling getClass dereferences each argument, so a null list or string throws
                // NullPointerException before the state is replaced.
                list.getClass();
                str.getClass();
                mutableState.setValue(new ImageListRequest(list, str));
                break;
            case 1:
                List list2 = (List) obj;
                String str2 = (String) obj2;
                list2.getClass();
                str2.getClass();
                mutableState.setValue(new ImageListAction(list2, str2));
                break;
            case 2:
                List list3 = (List) obj;
                String str3 = (String) obj2;
                list3.getClass();
                str3.getClass();
                mutableState.setValue(new ShowImageGallery2(list3, str3));
                break;
            default:
                List list4 = (List) obj;
                String str4 = (String) obj2;
                list4.getClass();
                str4.getClass();
                mutableState.setValue(new ImageListEvent(list4, str4));
                break;
        }
        return unitValue;
    }
}
