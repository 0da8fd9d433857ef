/*
 * Two-argument lambda that, given a Composer, either renders the content (kind 0) or remembers it
 * (kind 1), then returns the shared unit value.
 */
package unnamed;

public final class RenderLambda implements TwoArgLambda {
	public final int kind;
	public final Rule content;
	public final int changed;

	public RenderLambda(Rule content, int changed) {
		this.kind = 1;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		int kind = this.kind;
		UnitValue unit = UnitValue.INSTANCE;
		int changed = this.changed;
		Rule content = this.content;
		Composer composer = (Composer) first;
		((Integer) second).getClass();
		switch (kind) {
			case 0:
				// Kind 0 derives the flags from the constant 1 and passes changed separately,
				// while kind 1 merges them as changed | 1.
				ContentBuilder.render(content, composer, CompositionKeyHolder.updateChangedFlags(1), changed);
				return unit;
			default:
				RememberUtils.remember(content, composer, CompositionKeyHolder.updateChangedFlags(changed | 1));
				return unit;
		}
	}

	/**
	 * extra only selects this kind-0 constructor and is not stored.
	 */
	public RenderLambda(Rule content, int extra, int changed) {
		this.kind = 0;
		this.content = content;
		this.changed = changed;
	}
}
