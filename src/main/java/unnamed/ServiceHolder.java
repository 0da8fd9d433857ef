/*
 * Pairs a Holder2 source with a new TaskQueue constructed with the argument 9.
 */
package unnamed;

public final class ServiceHolder {
	public final Holder2 source;
	public final TaskQueue queue;

	public ServiceHolder(Holder2 source) {
		this.source = source;
		this.queue = new TaskQueue(9);
	}
}
