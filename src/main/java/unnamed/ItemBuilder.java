/*
 * Gathers prefetch requests for one parent position, wrapping each child index in a PrefetchHost
 * that shares the parent's composer and request source.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuilder {

	public final LazyPrefetcher parent;
	public final int index;
	public final ArrayList items;

	public ItemBuilder(LazyPrefetcher lazyPrefetcher, int i) {
		this.parent = lazyPrefetcher;
		this.index = i;
		this.items = new ArrayList();
	}

	public final void addItem(int i) {
		LazyPrefetcher lazyPrefetcher = this.parent;
		PrefetchComposer nestedPrefetchController = lazyPrefetcher.composer;
		// With no composer on the parent, nothing is queued.
		if (nestedPrefetchController == null) {
			return;
		}
		BookRepository bookSearchResults = lazyPrefetcher.requests;
		this.items.add(new PrefetchHost(nestedPrefetchController, i, bookSearchResults, null));
	}

}
