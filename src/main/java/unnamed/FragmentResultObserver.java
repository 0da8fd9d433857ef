/*
 * Reacts to lifecycle events in one of two modes, chosen by the constructor, and reuses its five
 * Object fields for that mode's collaborators. In mode 0 it hands a stored fragment result to a
 * listener once the lifecycle starts and unregisters on destroy. In mode 1 it launches a task on
 * create, opens a frame latch and resumes a paused recomposer on start, pauses it again on stop,
 * and calls x() on destroy.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class FragmentResultObserver implements wt5
{

    /**
     * 0 for the fragment result mode and 1 for the recomposer mode; every cast in k depends on it.
     */
    public final int kind;
    public final Object key;
    public final Object listener;
    public final Object lifecycle;
    public final Object owner;

    public FragmentResultObserver(p24 fragmentManager, String key, x24 listener, bu5 lifecycle)
    {
        this.kind = 0;

        this.owner = fragmentManager;

        this.key = key;

        this.listener = listener;

        this.lifecycle = lifecycle;
    }

    /**
     * Fills the same fields with other types: key holds the scope, listener the optional frame
     * awaiter, lifecycle the recomposer and owner the payload for the launched task.
     */
    public FragmentResultObserver(jg2 coroutineScope, ak frameAwaiter, rz7 recomposer, m18 actionPayload)
    {
        this.kind = 1;

        this.key = coroutineScope;

        this.listener = frameAwaiter;

        this.lifecycle = recomposer;

        this.owner = actionPayload;
    }

    @Override
    public final void k(yt5 lifecycleOwner, rt5 event)
    {
        switch (this.kind)
        {
            case 0:
            {
                p24 fragmentManager = (p24)this.owner;
                Map results = fragmentManager.k;
                String str = (String)this.key;

                // A result stored under the key is delivered only on ON_START. It is then removed
                // from the map, so a later start does not deliver it twice.
                if (event == rt5.ON_START)
                {
                    Bundle bundle = (Bundle)results.get(str);
                    if (bundle != null)
                    {
                        ((x24)this.listener).e(bundle, str);
                        results.remove(str);
                        if (p24.H(2))
                        {
                            Log.v("FragmentManager", "Clearing fragment result with key ".concat(str));
                        }
                    }
                }


                // Removes itself via lifecycle.f and drops the key from fragmentManager.l.
                if (event == rt5.ON_DESTROY)
                {
                    ((bu5)lifecycle).f(this);
                    fragmentManager.l.remove(str);
                }

                return;
            }
            default:
            {
                rk1 pending = null;


                switch (event)
                {
                    case ON_CREATE:
                    {
                        // Starts the a89 task UNDISPATCHED on the scope, passing it the payload,
                        // the recomposer, the lifecycle owner and this observer.
                        o91.F((jg2) this.key, null, cj2.UNDISPATCHED,
                                new a89((m18) this.owner, (rz7) this.lifecycle, lifecycleOwner, this, null, 16), 1);
                        break;
                    }

                    case ON_START:
                    {

                        var frameAwaiter = (ak) this.listener;
                        if (frameAwaiter != null)
                        {
                            var latch = (s43) frameAwaiter.c;
                            // The latch opens only once, under latch.b. The waiter list is swapped
                            // with the spare list d and the flag is set, then each waiter is
                            // resumed with nra.a. The emptied list becomes the spare for later
                            // waits. The inner lock is on the same monitor, so it re-enters.
                            synchronized (latch.b)
                            {
                                boolean open;
                                synchronized (latch.b)
                                {
                                    open = latch.a;
                                }
                                if (!open)
                                {
                                    var waiters = (ArrayList) latch.c;
                                    latch.c = (ArrayList) latch.d;
                                    latch.d = waiters;
                                    latch.a = true;
                                    int size = waiters.size();
                                    for (int i = 0; i < size; i++)
                                    {
                                        ((ng2) waiters.get(i)).f(nra.a);
                                    }

                                    waiters.clear();
                                }
                            }
                        }

                        var recomposer = (rz7) this.lifecycle;
                        // ON_STOP sets u. Here u is cleared and y() supplies a continuation, which
                        // is resumed only after the lock on recomposer.d is released.
                        synchronized (recomposer.d)
                        {
                            if (recomposer.u)
                            {
                                recomposer.u = false;
                                pending = recomposer.y();
                            }
                        }

                        if (pending != null)
                        {
                            ((sk1) pending).f(nra.a);
                        }

                        break;
                    }

                    case ON_STOP:
                    {
                        var recomposer = (rz7) this.lifecycle;
                        synchronized (recomposer.d)
                        {
                            recomposer.u = true;
                        }

                        break;
                    }

                    case ON_DESTROY:
                    {
                        ((rz7) this.lifecycle).x();
                        break;
                    }

                    case ON_PAUSE:
                    case ON_RESUME:
                    case ON_ANY:
                        break;

                    default:
                    {
                        gm3.o();
                        break;
                    }
                }
                return;
            }
        }
    }
}
