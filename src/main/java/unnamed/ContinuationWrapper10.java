/*
 * Recomposition callback that redraws ComposeDefaults.AnimatedTintBox with the container colour,
 * content colour, enabled state, content lambda and changed flags captured at construction.
 */
package unnamed;

public final class ContinuationWrapper10 implements l44 {

	public final v82 content;
	public final boolean enabled;
	public final int changedFlags;
	public final long containerColor;
	public final long contentColor;

	public ContinuationWrapper10(long j, long j2, boolean z, v82 composableLambda, int i) {
		this.containerColor = j;
		this.contentColor = j2;
		this.enabled = z;
		this.content = composableLambda;
		this.changedFlags = i;
	}

	@Override
	public final Object o(Object composable, Object i) {
		x54 composer = (x54) composable;
		((Integer) i).getClass();
		// Sets bit 1 on the captured flags before normalising them, so the redraw gets flags
		// derived from the original call.
		int changed = ChangedUtils.updateChangedFlags(this.changedFlags | 1);
		long j = this.containerColor;
		long j2 = this.contentColor;
		boolean z = this.enabled;
		v82 composableLambda = this.content;
		ComposeDefaults.AnimatedTintBox(j, j2, z, composableLambda, composer, changed);
		return nra.a;
	}
}
