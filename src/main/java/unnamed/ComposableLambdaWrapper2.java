/*
 * Captures the arguments for one of eight composable calls and replays that call when invoked with
 * a composer and an Integer. kind selects the target in o, and the four object fields carry
 * different meanings for each kind, as the constructors' assignments show. Four constructors fix
 * kind to 5, 3, 0 or 4. The seven-argument constructor takes kind from its caller, and it is the
 * only way to reach kinds 1, 2, 6 or the default branch.
 */
package unnamed;

import java.util.List;

public final class ComposableLambdaWrapper2 implements BinaryFunction {
    public final Object content;
    public final int flags;
    public final Object name;
    public final int modifier;
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * Kind 5 holds the Modifier2 in owner and an ActionCallback2 in both content and extra,
     * matching the LabeledRow call.
     */
    public ComposableLambdaWrapper2(Modifier2 composeNavGraph, String str, ActionCallback2 actionCallback2, ActionCallback2 actionCallback22, int i, int i2) {
        this.kind = 5;
        this.owner = composeNavGraph;
        this.name = str;
        this.content = actionCallback2;
        this.extra = actionCallback22;
        this.flags = i;
        this.modifier = i2;
    }

    @Override
    public final Object o(Object object, Object object2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.kind;
        int i2 = this.flags;
        Object obj = this.extra;

        // Each branch casts the stored fields to the types its callee takes. A wrapper whose
        // fields do not fit its kind therefore fails here with ClassCastException, not at
        // construction.
        switch (i) {
            // Kind 6 reads owner as an ActionCallback2 and content as a String, unlike the
            // Modifier2 owner that most other kinds use.
            case 6:
                ((Integer) object2).getClass();
                // object2 is null-checked just above and must be a non-null Integer. flags go
                // through ComposeKeys.E with the lowest bit set, and modifier is passed on
                // unchanged.
                LayoutUtilsKt.o(
                        (String) this.name,
                        (String) this.content,
                        (ActionCallback2) this.owner,
                        (ComposableLambda9) obj,
                        (x54) object,
                        ComposeKeys.E(i2 | 1),
                        this.modifier
                );
                return unitValue;

            case 5:
                ((Integer) object2).getClass();
                GraphicsUtils.LabeledRow(
                        (Modifier2) this.owner,
                        (String) this.name,
                        (ActionCallback2) this.content,
                        (ActionCallback2) obj,
                        (x54) object,
                        ComposeKeys.E(i2 | 1),
                        this.modifier
                );
                return unitValue;

            case 4:
                ((Integer) object2).getClass();
                TextComposeUtils.SearchBarSection(
                        (List) this.content,
                        (w37) this.name,
                        (ActionCallback2) obj,
                        (Modifier2) this.owner,
                        (x54) object,
                        ComposeKeys.E(i2 | 1),
                        this.modifier
                );
                return unitValue;

            case 3:
                ((Integer) object2).getClass();
                ImageComponent.n(
                        (String) this.name,
                        (Modifier2) this.owner,
                        (String) this.content,
                        (BinaryFunction) obj,
                        (x54) object,
                        ComposeKeys.E(i2 | 1),
                        this.modifier
                );
                return unitValue;

            case 2:
                ((Integer) object2).getClass();
                CoroutineLauncherIo.c(
                        (String) this.name,
                        (ComposableLambda9) this.content,
                        (Modifier2) this.owner,
                        (BinaryFunction) obj,
                        (x54) object,
                        ComposeKeys.E(i2 | 1),
                        this.modifier
                );
                return unitValue;

            case 1:
                ((Integer) object2).getClass();
                CoroutineScopeFactory.v(
                        (String) this.name,
                        (String) this.content,
                        (Modifier2) this.owner,
                        (String) obj,
                        (x54) object,
                        ComposeKeys.E(i2 | 1),
                        this.modifier
                );
                return unitValue;

            case 0:
                ((Integer) object2).getClass();
                ByteStringUtil.g(
                        (List) this.content,
                        (Modifier2) this.owner,
                        (String) this.name,
                        (Integer) obj,
                        (x54) object,
                        ComposeKeys.E(i2 | 1),
                        this.modifier
                );
                return unitValue;

            // Any kind outside 0 to 6 lands here and reads extra as a td0.
            default:
                ((Integer) object2).getClass();
                TextPairRow.b(
                        (String) this.name,
                        (String) this.content,
                        (Modifier2) this.owner,
                        (td0) obj,
                        (x54) object,
                        ComposeKeys.E(i2 | 1),
                        this.modifier
                );
                return unitValue;
        }
    }

    /**
     * Kind 3 holds Strings in name and content and a BinaryFunction in extra, matching the
     * ImageComponent.n call.
     */
    public ComposableLambdaWrapper2(String str, Modifier2 composeNavGraph, String str2, BinaryFunction binaryFunction, int i, int i2) {
        this.kind = 3;
        this.name = str;
        this.owner = composeNavGraph;
        this.content = str2;
        this.extra = binaryFunction;
        this.flags = i;
        this.modifier = i2;
    }

    /**
     * name is always a String here, so the caller must pick a kind whose branch accepts the given
     * content, owner and extra.
     */
    public ComposableLambdaWrapper2(final String str, Object object, Object object1, Object object2, int i, int i2, int kind) {
        this.kind = kind;
        this.name = str;
        this.content = object;
        this.owner = object1;
        this.extra = object2;
        this.flags = i;
        this.modifier = i2;
    }

    /**
     * Kind 0 holds the List in content, the String in name and the Integer in extra, all passed on
     * to ByteStringUtil.g.
     */
    public ComposableLambdaWrapper2(List list, Modifier2 composeNavGraph, String str, Integer len, int i, int i2) {
        this.kind = 0;
        this.content = list;
        this.owner = composeNavGraph;
        this.name = str;
        this.extra = len;
        this.flags = i;
        this.modifier = i2;
    }

    /**
     * Kind 4 is the only layout where name holds a w37 rather than a String, as SearchBarSection
     * receives it.
     */
    public ComposableLambdaWrapper2(List list, w37 state, ActionCallback2 callback, Modifier2 composeNavGraph, int i, int i2) {
        this.kind = 4;
        this.content = list;
        this.name = state;
        this.extra = callback;
        this.owner = composeNavGraph;
        this.flags = i;
        this.modifier = i2;
    }
}
