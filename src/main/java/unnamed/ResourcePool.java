package unnamed;

import java.util.Arrays;

/**
 * A pool of reusable slots that keeps count of how many of them are in use.
 */
public abstract class ResourcePool
{
    public j2[] items;
    public int inUseCount;
    public int nextIndex;
    public vl9 flow;

    public abstract j2 createItem();

    public abstract j2[] createItemArray();

    /** Acquires one of the items in the pool. Releases should not be forgotten. */
    public final j2 acquire()
    {
        j2 u;
        vl9 flow;
        synchronized (this)
        {
            j2[] items = this.items;

            if (items == null)
            {
                items = this.createItemArray();
                this.items = items;
            }

            else
            {
                // Grows by doubling when every slot is in use, so the scan below can still find a
                // free slot; an array of length zero would stay at zero here.
                if (inUseCount >= items.length)
                {
                    items = Arrays.copyOf(items, items.length * 2);
                    this.items = items;
                }
            }

            var i = this.nextIndex;

            // Scans round-robin from nextIndex, creating missing items lazily; the loop ends only
            // when u.a(this) claims an item, so it spins if none can be claimed.
            while (true)
            {
                u = items[i];
                if (u == null)
                {
                    u = this.createItem();
                    items[i] = u;
                }
                i++;
                if (i >= items.length)
                {
                    i = 0;
                }
                if (u.a(this))
                {
                    break;
                }
            }

            // The index after the claimed slot, wrapped to 0, so the next acquire starts past it.
            this.nextIndex = i;
            inUseCount++;
            flow = this.flow;
        }

        // The counter is updated outside the lock so its callbacks never run while this pool is
        // held.
        if (flow != null)
        {
            flow.w(1);
        }

        return u;
    }

    /** Releases back an item into the pool that was [acquire]'d. */
    public final void release(j2 item)
    {
        vl9 flow;
        int i;
        ng2[] waiters;

        synchronized (this)
        {
            // When the last item comes back, scanning restarts from slot 0.
            i = --inUseCount;
            flow = this.flow;
            if (i == 0)
            {
                nextIndex = 0;
            }

            // Waiters taken under the lock are resumed after it is released; null entries are
            // skipped.
            waiters = item.b(this);
        }

        for (var waiter : waiters)
        {
            if (waiter != null)
            {
                waiter.f(nra.a);
            }
        }

        if (flow != null)
        {
            flow.w(-1);
        }
    }

    /** Returns the counter of items in use, creating it on first call. */
    public final vl9 getFlow()
    {
        vl9 flow;

        synchronized (this)
        {
            flow = this.flow;

            if (flow == null)
            {
                var count = inUseCount;
                var policy = z81.DROP_OLDEST;

                // Bounds are 1 and Integer.MAX_VALUE; it is seeded with the current inUseCount so
                // a late caller sees the true count.
                flow = new vl9(1, Integer.MAX_VALUE, policy);

                flow.q(count);

                this.flow = flow;
            }
        }

        return flow;
    }
}
