/*
 * Cleanup action whose execute undoes one registration or pending effect, chosen by caseId, on
 * target using argument. Most cases remove a listener, observer, handler, child or entry from
 * something that target holds. Case 4 delivers and clears a pending launch request, case 9
 * detaches view callbacks when the last user is gone, and the default records whether a drag
 * offset is positive. target and argument must have the types the case expects, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class SwitchAction implements EffectCleanup {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public SwitchAction(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void execute() {

        int i = caseId;
        Object instance = target;
        Object param = argument;

        switch (i) {
            case 0: {
                ((CallbackRegistry) instance).unregister((StateChangeListener) param);
                return;
            }
            case 1: {
                MessageSource source = (MessageSource) instance;
                MessageListener message = (MessageListener) param;
                source.listeners.unregister(message);
                return;
            }
            case 2: {
                ObserverHost host = (ObserverHost) instance;
                Object listener = param;
                host.liveData.removeObserver(listener);
                return;
            }
            case 3: {
                CallbackRegistry subscription1 = (CallbackRegistry) instance;
                ItemEventListener connection = (ItemEventListener) param;
                subscription1.unregister(connection);
                return;
            }
            case 4: {
                MutableState state = (MutableState) instance;
                // The request is sent only when one is pending. The state is then cleared even if
                // holder is null, so each request is handled at most once.
                LaunchRequest value = (LaunchRequest) state.getValue();
                if (value != null) {
                    LaunchEvent owner = new LaunchEvent(value);
                    ViewModelHolder holder = (ViewModelHolder) param;
                    if (holder != null) {
                        holder.send(owner);
                    }
                    state.setValue(null);
                }
                return;
            }
            case 5: {
                Bounds2 state2 = (Bounds2) instance;
                ChangeHandler consumer = (ChangeHandler) param;

                state2.handlers.remove(consumer);

                return;
            }
            case 6: {
                Settings bundle = (Settings) instance;
                Settings bundle2 = (Settings) param;
                bundle.children.remove(bundle2);

                return;
            }
            case 7: {
                Settings bundle3 = (Settings) instance;
                Item entry2 = (Item) param;
                // The item's current value decides which key is removed, and nothing is removed
                // when that value is null.
                ItemValue fragment = (ItemValue) entry2.state.getValue();
                if (fragment != null) {
                    Entry key = fragment.key;
                    bundle3.entries.remove(key);
                }
                return;
            }
            case 8: {
                Settings bundle4 = (Settings) instance;
                Entry node = (Entry) param;

                bundle4.entries.remove(node);

                return;
            }
            case 9: {
                WeakCacheHolder holder2 = (WeakCacheHolder) instance;
                View view = (View) param;
                // Counts attached users. Only the call that brings the count to 0 removes the
                // animation callback, the insets listener and the attach listener: going from 2 to
                // 1 leaves them in place, and going from 1 to 0 removes them.
                int counter = holder2.attachCount;
                int newCount = counter - 1;
                holder2.attachCount = newCount;
                if (newCount == 0) {
                    WeakHashMap states = ViewInsets.viewMap;
                    ViewCompatApi.setAnimationCallback(view, null);
                    ViewInsets.setInsetsListener(view, null);
                    View.OnAttachStateChangeListener listener2 = holder2.attachListener;
                    view.removeOnAttachStateChangeListener(listener2);
                }
                return;
            }
            // Any caseId outside 0 to 9 ends up here. result becomes true only for a non-null
            // offset above 0; null, 0 or a negative offset gives false.
            default: {
                OwnerState state3 = (OwnerState) instance;
                MutableState result = (MutableState) param;
                Float value2 = (Float) state3.dragState.offsetState.getValue();
                boolean isScrolling = value2 != null && value2 > 0.0f;
                result.setValue(isScrolling);
                return;
            }
        }
    }
}
