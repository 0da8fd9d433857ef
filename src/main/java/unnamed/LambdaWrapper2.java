/*
 * A single composable callback class serving three drawing calls, chosen by kind according to the
 * constructor used: 0 draws TagText, 1 draws TagSquareContent.Content, and 2 draws
 * ModifierPadding.IconWithTint. Each stored field is cast back to the type that branch needs, and
 * every branch returns nra.a.
 */
package unnamed;

public final class LambdaWrapper2 implements l44 {

	public final int intArg;
	public final float floatArg;
	public final int kind;
	public final Object firstArg;
	public final Object secondArg;

	public LambdaWrapper2(float f, int i, int br, String str, String str2) {
		// Kind 1 needs an int, a float and two strings.
		this.kind = 1;
		this.intArg = i;
		this.firstArg = str;
		this.secondArg = str2;
		this.floatArg = f;
	}

	@Override
	public final Object o(Object composable, Object i) {
		int i2 = this.kind;
		int i3 = this.intArg;
		Object obj = this.secondArg;
		Object obj2 = this.firstArg;
		float f = this.floatArg;
		Object obj3 = nra.a;
		switch (i2) {
			case 0: {
				String p2 = (String) obj2;
				String p3 = (String) obj;
				x54 p0 = (x54) composable;
				((Integer) i).intValue();
				// Kinds 0 and 2 pass the stored int with bit 1 set as the changed flags.
				ComposableHelpersKt.TagText(f, ChangedUtils.updateChangedFlags(i3 | 1), p0, p2, p3);
				return obj3;
			}
			case 1: {
				String p1 = (String) obj2;
				String p2 = (String) obj;
				x54 p0 = (x54) composable;
				((Integer) i).getClass();
				// Kind 1 uses the fixed value 3505 rather than the stored int for its changed
				// flags.
				int changed = ChangedUtils.updateChangedFlags(3505);
				TagSquareContent.Content(this.intArg, p1, p2, this.floatArg, p0, changed);
				return obj3;
			}
			default: {
				CalendarUiState p1 = (CalendarUiState) obj2;
				Modifier2 p2 = (Modifier2) obj;
				x54 p0 = (x54) composable;
				((Integer) i).getClass();
				ModifierPadding.IconWithTint(p1, p2, f, p0, ChangedUtils.updateChangedFlags(i3 | 1));
				return obj3;
			}
		}
	}

	public LambdaWrapper2(float f, int i, String str, String str2) {
		// Kind 0 takes the same values as kind 1 without the extra int.
		this.kind = 0;
		this.floatArg = f;
		this.firstArg = str;
		this.secondArg = str2;
		this.intArg = i;
	}

	public LambdaWrapper2(CalendarUiState calendarUiState, Modifier2 modifier2, float f, int i) {
		// Kind 2 stores a CalendarUiState and Modifier2 in the untyped slots.
		this.kind = 2;
		this.firstArg = calendarUiState;
		this.secondArg = modifier2;
		this.floatArg = f;
		this.intArg = i;
	}
}
