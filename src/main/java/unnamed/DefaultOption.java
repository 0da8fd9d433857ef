/*
 * Cancellation exception type with a shared DEFAULT instance that has no job name and kind 2.
 */
package unnamed;

public final class DefaultOption extends StacklessCancellationException {

	public DefaultOption(String jobName, int kind) {
		super(jobName, kind);
	}

	public static final DefaultOption DEFAULT =
			new DefaultOption(null, 2);
}
