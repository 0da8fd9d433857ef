/*
 * Callbacks that feed a PopupLayout, picked by classId: attach it to a root host, apply a new
 * content size, or run a task on the view's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PopupSizeHandler extends LambdaBase implements ActionCallback1 {
    public final int classId;
    public final PopupLayout this$0;

    public PopupSizeHandler(PopupLayout popupLayout, int i) {
        super(1);
        this.classId = i;
        this.this$0 = popupLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        PopupLayout popupLayout = this.this$0;
        switch (i) {
            case 0:
                OwnerHost root = ((OwnerHost) obj).getRoot();
                root.getClass();
                popupLayout.setParentHost(root);
                return unitValue;
            case 1:
                // Rewraps the raw packed long in a fresh PackedSize before storing it, then
                // repositions the popup.
                long j = ((PackedSize) obj).packedValue;
                popupLayout.setPopupContentSize_fhxjrPA(new PackedSize(j));
                popupLayout.updatePosition();
                return unitValue;
            default:
                ActionCallback2 callback = (ActionCallback2) obj;
                // With no handler, the looper check compares null with the current looper. On a
                // thread without a looper the callback runs at once, while on a looper thread it
                // is skipped because handler2 is also null.
                Handler handler = popupLayout.getHandler();
                // Run directly on the view's thread, otherwise post to its handler
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler2 = popupLayout.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableAdapter(5, callback));
                    }
                }
                return unitValue;
        }
    }
}
