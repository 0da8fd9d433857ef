package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import com.google.android.material.appbar.AppBarLayout;
import com.tornevia.android.bookbox.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GraphicsUtils {

    /**
     * Reads one int through reader.M() and accepts it only when min <= value <= max, both ends
     * inclusive; otherwise it throws a82 carrying the name, the value read and reader.C() as the
     * path. With min 0 and max 255, a read of 255 is returned and a read of 256 throws.
     */
    public static int readIntInRange(nc5 reader, String name, int min, int max) {
        int value = reader.M();
        if (value < min || value > max) {
            throw new a82(
                    "Expected " + name + " but was " + value + " at path " + reader.C());
        }
        return value;
    }

    /**
     * y9c.z combines a7.t(ag6.b, source.c) with a zx3 built on the same source; modifier.d is then
     * given a gx6 wrapping an n40 that also holds source.
     */
    public static final dg6 pointerModifier(yx3 source) {
        dg6 modifier = y9c.z(a7.t(ag6.b, source.c), new zx3(source, 1));
        n40 handler = new n40(source, null, 4);
        // getClass() throws NullPointerException right here if y9c.z returned null, before
        // modifier.d is reached.
        modifier.getClass();
        return modifier.d(new gx6(handler));
    }

    /**
     * Hands jcc.F the color wrapped in st3, the fixed 16.0F and an lg8.b shape with 6.0F for its
     * first two values and 0.0F for the next two, plus the composer and the fixed flags 48 and
     * 120.
     */
    public static final ou5 borderStroke(long color, x54 composer) {
        return jcc.F(new st3(color), 16.0F, lg8.b(6.0F, 6.0F, 0.0F, 0.0F, 12), null, composer, 48, 120);
    }


    /**
     * Replaces the layout's StateListAnimator with one that animates the elevation property, using
     * the app_bar_elevation_anim_duration integer resource as the duration. A StateListAnimator
     * uses the first state set that matches, so the order of the three addState calls decides the
     * result: enabled, liftable and not lifted gives 0; any other enabled state gives f; anything
     * else goes to 0 with zero duration.
     */
    public static void applyElevationAnimator(AppBarLayout layout, float f) {
        int duration = layout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();
        // The negated attribute requires state_lifted to be absent, so this entry matches only a
        // liftable layout that has not lifted; it must come before the plain enabled entry, which
        // would otherwise match first.
        int[] states = new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
        animator.addState(states, ObjectAnimator.ofFloat(layout, "elevation", 0.0F).setDuration(duration));
        animator.addState(new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(layout, "elevation", f).setDuration(duration));
        // An empty state set matches every state, so it is the catch-all for a disabled layout and
        // has to stay last; the zero duration makes the elevation change at once.
        animator.addState(new int[0], ObjectAnimator.ofFloat(layout, "elevation", 0.0F).setDuration(0));
        layout.setStateListAnimator(animator);
    }

    /**
     * Every reference argument must be non-null; each getClass() throws NullPointerException
     * before anything else runs. Slots in changed: title mask 6 (2 or 4), author 48 (16 or 32),
     * cover 384 (128 or 256), onCancel 3072 (1024 or 2048), onConfirm 24576 (8192 or 16384),
     * onDismissRequest 196608 (65536 or 131072).
     */
    public static final void RecordHeader(String title, String author, String cover, w34 onCancel, h44 onConfirm, w34 onDismissRequest, x54 composer, int changed) {
        title.getClass();
        author.getClass();
        cover.getClass();
        onCancel.getClass();
        onConfirm.getClass();
        onDismissRequest.getClass();
        composer.a0(-490892741);
        int dirty = changed;
        // A slot the caller already filled (changed & 6 non-zero here) is kept and not probed; the
        // same rule repeats for each argument below.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= composer.f(author) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.f(cover) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.h(onCancel) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.h(onConfirm) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composer.h(onDismissRequest) ? 131072 : 65536;
        }

        // 74899 is bit 0 plus the low bit of each of the six slots (1+2+16+128+1024+8192+65536).
        // dirty & 74899 equals 74898 only when bit 0 is clear and every slot has its low bit set,
        // so the second argument to composer.O is false in exactly that case.
        if (composer.O(dirty & 1, (dirty & 74899) != 74898)) {
            Object coverValue = composer.L();
            vo empty = na2.a;
            // The cover state is made from cover only while composer.L() still yields na2.a, so it
            // keeps the first cover seen; this test ignores the cover slot of dirty, so a later
            // different cover does not replace it.
            if (coverValue == empty) {
                coverValue = co3.C(cover);
                composer.i0(coverValue);
            }

            mm6 coverState = (mm6) coverValue;
            Object rolesValue = composer.L();
            if (rolesValue == empty) {
                // The role list holds seven fixed labels and, like the cover state, is built only
                // on the na2.a path, so the same list instance is reused after that.
                rolesValue = ina.T(new String[]{"作者", "编剧", "绘图", "校对", "插画师", "原作", "翻译"});
                composer.i0(rolesValue);
            }

            List roles = (List) rolesValue;
            // dirty >> 15 & 14 moves the onDismissRequest slot (65536 or 131072) down to 2 or 4,
            // the first slot of w9c.d; for example 131072 >> 15 = 4. 1572912 is ORed in as fixed
            // flags for the other arguments.
            w9c.d(
                    onDismissRequest, u69.c, null, yk3.c0(null, composer, 6, 2), 0.0F, null,
                    y9c.A(-237521261, new ComposeScreenLambda(author, onConfirm, title, onCancel, coverState, roles), composer),
                    composer, dirty >> 15 & 14 | 1572912,
                    52);
        } else {
            com.tornevia.android.bookbox.R();
        }

        // Whether or not the body ran, a non-null scope receives an AppScreenLambda holding all
        // six arguments and the caller's original changed, not the locally computed dirty.
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new AppScreenLambda(title, author, cover, onCancel, onConfirm, onDismissRequest, changed, 0);
        }

    }


    public static final void ThemedSection(ThemedResourcesKey state, EventDispatcher events, w34 onBack, h44 onItemClick, l44 onEvent, x54 composer, int changed) {
        state.getClass();
        events.getClass();
        onBack.getClass();
        onItemClick.getClass();
        onEvent.getClass();
        composer.a0(1807299012);
        // Unlike RecordHeader, every argument is probed unconditionally and ORed into changed, so
        // a slot the caller already filled can still gain bits from the probe.
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.h(events) ? 32 : 16) | (composer.h(onBack) ? 256 : 128) | (composer.h(onItemClick) ? 2048 : 1024) | (composer.h(onEvent) ? 16384 : 8192);
        // 9363 is bit 0 plus the low bits of five slots (1+2+16+128+1024+8192), so the second
        // argument is false only when bit 0 is clear and all five slots have their low bit set.
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            fi3.a(null, y9c.A(1484298337, new ComposableLambdaWrapper4(events, state, onEvent, onItemClick, onBack), composer), composer, 48);
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            // The stored ComposableLambdaWrapper4 takes the arguments in declaration order plus
            // changed, a different constructor from the one given to y9c.A above, which puts
            // events first and has no changed.
            scope.d = new ComposableLambdaWrapper4(state, events, onBack, onItemClick, onEvent, changed);
        }

    }

    public static final void ClickableBox(dg6 modifier, ac alignment, v82 content, x54 composer, int changed) {
        composer.a0(380139498);
        // Only modifier is probed, and only when its slot (mask 6) is empty; 432 (16+32+128+256)
        // fills the slots with masks 48 and 384 with both bits, so those are never probed. content
        // uses the slot with mask 3072.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | 432;
        if ((changed & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }

        // 1171 is bit 0 plus the low bits of four slots (1+2+16+128+1024); since 432 already sets
        // the low bits of the 48 and 384 slots, the result turns on bit 0 and the modifier and
        // content slots.
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            // The alignment argument is replaced by hs7.a before s71.d uses it. Because
            // alignmentValue is read after this line, the scope object gets hs7.a when the body
            // ran and the caller's value when it was skipped.
            alignment = hs7.a;
            k76 measurePolicy = s71.d(alignment, false);
            // contentChanged is true only when the content slot holds exactly 2048, its high
            // value; the q63 wrapper is rebuilt then, when composer.f(measurePolicy) returns true,
            // or while composer.L() still yields na2.a.
            boolean contentChanged = (dirty & 7168) == 2048;
            boolean invalid = composer.f(measurePolicy) | contentChanged;
            Object value = composer.L();
            if (invalid || value == na2.a) {
                value = new q63(27, measurePolicy, content);
                composer.i0(value);
            }

            // dirty & 14 forwards only the modifier slot to ll9.a.
            ll9.a(modifier, (l44) value, composer, dirty & 14, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }

        ac alignmentValue = alignment;
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new pa(modifier, alignmentValue, content, changed, 4);
        }

    }

    /**
     * Forwards to ToggleSwitch after turning checked into ica.On or ica.Off and onCheckedChange
     * into a click callback. 208256 (384+1024+2048+8192+65536+131072) fills the slots with masks
     * 384, 3072 and 196608 with both bits and the colors slot with its low bit, so only checked
     * and onCheckedChange are probed.
     */
    public static final void ToggleRow(boolean checked, h44 onCheckedChange, dg6 modifier, boolean enabled, lv1 colors, x54 composer, int changed) {
        composer.a0(-1406741137);
        int checkedDirty = changed | (composer.g(checked) ? 4 : 2);
        int dirty = ((changed & 48) == 0 ? checkedDirty | (composer.h(onCheckedChange) ? 32 : 16) : checkedDirty) | 208256;
        boolean enabledValue = true;
        dg6 modifierValue;
        lv1 colorsValue;
        if (composer.O(dirty & 1, (dirty & 74899) != 74898)) {
            composer.T();
            int defaultsDirty;
            // The caller's modifier, colors and enabled are kept only when bit 0 of changed is set
            // and composer.y() is false. Otherwise colors come from y9c.p, modifier becomes ag6.b
            // and enabledValue keeps its initial true. Both branches clear the colors slot (mask
            // 57344) from the dirty value carried forward.
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
                defaultsDirty = dirty & ~57344;
                modifierValue = modifier;
                colorsValue = colors;
                enabledValue = enabled;
            } else {
                colorsValue = y9c.p(composer);
                defaultsDirty = dirty & ~57344;
                modifierValue = ag6.b;
            }

            composer.q();
            // The stroke width is floored to a whole number after c0(2.0F) on the value read from
            // hb2.h, so a result of 5.6 becomes 5.0; the same width goes into both ak9 strokes
            // below.
            float strokeWidth = (float) Math.floor(((az2) composer.j(hb2.h)).c0(2.0F));
            ica state = checked ? ica.On : ica.Off;
            w34 onClick;
            if (onCheckedChange != null) {
                composer.Y(2066141046);
                // The mv1 click wrapper is rebuilt when the onCheckedChange slot is exactly 32 or
                // the checked slot is exactly 4, so it captures the current checked value. A null
                // onCheckedChange leaves onClick null, and ToggleSwitch then adds no toggle
                // modifier.
                boolean invalid = (defaultsDirty & 112) == 32 | (defaultsDirty & 14) == 4;
                Object value = composer.L();
                if (invalid || value == na2.a) {
                    value = new mv1(onCheckedChange, checked, 0);
                    composer.i0(value);
                }

                onClick = (w34) value;
                composer.p(false);
            } else {
                composer.Y(2066206735);
                composer.p(false);
                onClick = null;
            }

            // 12808704 sets bits 512 and 4096 (which make ToggleSwitch use composer.h for both
            // strokes) and both bits of the slots with masks 24576, 196608 and 12582912. It leaves
            // the state, onClick, stroke and colors slots at zero, so ToggleSwitch probes those
            // itself.
            ToggleSwitch(state, onClick, new ak9(strokeWidth, 0.0F, 2, 0, null, 26), new ak9(strokeWidth, 0.0F, 0, 0, null, 30), modifierValue, enabledValue, colorsValue, composer, 12808704);
        } else {
            com.tornevia.android.bookbox.R();
            modifierValue = modifier;
            enabledValue = enabled;
            colorsValue = colors;
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new nv1(checked, onCheckedChange, modifierValue, enabledValue, colorsValue, changed, 0);
        }

    }

    /**
     * Draws a 20-unit box whose box, border and checkmark colors and two fractions follow state
     * through a transition from ge3.V. Bit 32768 of changed makes the checkmarkStroke probe use
     * composer.h instead of composer.f, and 262144 does the same for outlineStroke; ToggleSwitch
     * sets both.
     */
    public static final void ToggleStateRow(boolean enabled, ica state, dg6 modifier, lv1 colors, ak9 checkmarkStroke, ak9 outlineStroke, x54 composer, int changed) {
        composer.a0(-891330208);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(enabled) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= composer.d(state.ordinal()) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= ((changed & 32768) == 0 ? composer.f(checkmarkStroke) : composer.h(checkmarkStroke)) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= ((changed & 262144) == 0 ? composer.f(outlineStroke) : composer.h(outlineStroke)) ? 131072 : 65536;
        }

        if (composer.O(dirty & 1, (dirty & 74899) != 74898)) {
            h44 readObserver = null;
            // dirty >> 3 & 14 moves the state slot (16 or 32) down to 2 or 4 for ge3.V.
            wia transition = ge3.V(state, null, composer, dirty >> 3 & 14, 2);
            lu3 defaultSpec = fe3.N(jj6.DefaultSpatial, composer);
            xka converter = ina.j;
            boolean seeking = transition.g();
            vo empty = na2.a;
            Object currentValue;
            // While transition.g() is false, the current state is cached and reread only when
            // composer.f(transition) is true. transition.c() is read between rm3.J(snapshot) and
            // rm3.Q, and the finally block restores the previous value and the read observer even
            // if c() throws. When g() is true the value is read directly on each pass.
            if (!seeking) {
                composer.Y(1666573488);
                boolean transitionChanged = composer.f(transition);
                currentValue = composer.L();
                if (transitionChanged || currentValue == empty) {
                    ja9 snapshot = rm3.A();
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    }
                    ja9 previous = rm3.J(snapshot);
                    try {
                        currentValue = transition.c();
                    } finally {
                        rm3.Q(snapshot, previous, readObserver);
                    }
                    composer.i0(currentValue);
                }
                composer.p(false);
            } else {
                composer.Y(1666827533);
                composer.p(false);
                currentValue = transition.c();
            }

            ica currentState = (ica) currentValue;
            composer.Y(-768316570);
            int[] switchMap = pv1.$SwitchMap$unnamed$ica;
            int currentIndex = switchMap[currentState.ordinal()];
            float shiftTargetValue = 0.0F;
            float drawFromValue;
            // Maps the current state through pv1's switch table: table values 1 and 3 start the
            // draw fraction at 1.0 and value 2 at 0.0. Any other value calls gm3.o() and returns,
            // which also skips the scope step at the end.
            switch (currentIndex) {
                case 1:
                case 3:
                    drawFromValue = 1.0F;
                    break;
                case 2:
                    drawFromValue = 0.0F;
                    break;
                default:
                    gm3.o();
                    return;
            }
            composer.p(false);
            Float drawFrom = drawFromValue;
            boolean targetChanged = composer.f(transition);
            Object targetStateValue = composer.L();
            // Each derived transition value (ov1 indices 0 to 3) is wrapped through co3.t and kept
            // until composer.f(transition) is true, so the target state and both segments are
            // recomputed together from the same transition.
            if (targetChanged || targetStateValue == empty) {
                targetStateValue = co3.t(new ov1(transition, 0));
                composer.i0(targetStateValue);
            }
            ica targetState = (ica) ((ig9) targetStateValue).getValue();
            composer.Y(-768316570);
            float drawToValue;
            switch (switchMap[targetState.ordinal()]) {
                case 1:
                case 3:
                    drawToValue = 1.0F;
                    break;
                case 2:
                    drawToValue = 0.0F;
                    break;
                default:
                    gm3.o();
                    return;
            }
            composer.p(false);
            Float drawTo = drawToValue;
            boolean segmentChanged = composer.f(transition);
            Object segmentValue = composer.L();
            if (segmentChanged || segmentValue == empty) {
                segmentValue = co3.t(new ov1(transition, 1));
                composer.i0(segmentValue);
            }
            oia drawSegment = (oia) ((ig9) segmentValue).getValue();
            composer.Y(1780794470);
            Object initialSegmentState = drawSegment.a();
            ica off = ica.Off;
            // The draw fraction uses defaultSpec except when the segment starts somewhere other
            // than Off and ends at Off, where ia9(100) is used; On to Off therefore picks
            // ia9(100), and Off to On keeps defaultSpec.
            lu3 drawSpec = initialSegmentState == off || drawSegment.c() != off ? defaultSpec : new ia9(100);
            composer.p(false);
            qia drawFraction = ge3.p(transition, drawFrom, drawTo, drawSpec, converter, composer, 0);
            Object shiftCurrentValue;
            if (!transition.g()) {
                composer.Y(1666573488);
                boolean shiftTransitionChanged = composer.f(transition);
                shiftCurrentValue = composer.L();
                if (shiftTransitionChanged || shiftCurrentValue == empty) {
                    ja9 snapshot = rm3.A();
                    h44 shiftReadObserver;
                    if (snapshot != null) {
                        shiftReadObserver = snapshot.e();
                    } else {
                        shiftReadObserver = null;
                    }
                    ja9 previous = rm3.J(snapshot);
                    try {
                        shiftCurrentValue = transition.c();
                    } finally {
                        rm3.Q(snapshot, previous, shiftReadObserver);
                    }
                    composer.i0(shiftCurrentValue);
                }
                composer.p(false);
            } else {
                composer.Y(1666827533);
                composer.p(false);
                shiftCurrentValue = transition.c();
            }
            ica shiftCurrentState = (ica) shiftCurrentValue;
            composer.Y(1840054703);
            float shiftFromValue;
            // The shift fraction groups the table values differently from the draw fraction: value
            // 1 gives draw 1.0 and shift 0.0, value 2 gives 0.0 and 0.0, and value 3 gives 1.0 and
            // 1.0.
            switch (switchMap[shiftCurrentState.ordinal()]) {
                case 1:
                case 2:
                    shiftFromValue = 0.0F;
                    break;
                case 3:
                    shiftFromValue = 1.0F;
                    break;
                default:
                    gm3.o();
                    return;
            }
            composer.p(false);
            Float shiftFrom = shiftFromValue;
            boolean shiftTargetChanged = composer.f(transition);
            Object shiftTargetStateValue = composer.L();
            if (shiftTargetChanged || shiftTargetStateValue == empty) {
                shiftTargetStateValue = co3.t(new ov1(transition, 2));
                composer.i0(shiftTargetStateValue);
            }
            ica shiftTargetState = (ica) ((ig9) shiftTargetStateValue).getValue();
            composer.Y(1840054703);
            // shiftTargetValue was set to 0.0 at its declaration, so values 1 and 2 just break and
            // only value 3 raises it to 1.0.
            switch (switchMap[shiftTargetState.ordinal()]) {
                case 1:
                case 2:
                    break;
                case 3:
                    shiftTargetValue = 1.0F;
                    break;
                default:
                    gm3.o();
                    return;
            }
            composer.p(false);
            Float shiftTo = shiftTargetValue;
            boolean shiftSegmentChanged = composer.f(transition);
            Object shiftSegmentValue = composer.L();
            if (shiftSegmentChanged || shiftSegmentValue == empty) {
                shiftSegmentValue = co3.t(new ov1(transition, 3));
                composer.i0(shiftSegmentValue);
            }
            oia shiftSegment = (oia) ((ig9) shiftSegmentValue).getValue();
            composer.Y(630790831);
            // defaultSpec is reassigned for the shift only: br1.C() when the segment starts at
            // Off, ia9(100) when it ends at Off, otherwise it keeps the spec from fe3.N.
            // drawFraction already captured its own spec above, so only shiftFraction is affected.
            if (shiftSegment.a() == off) {
                defaultSpec = br1.C();
            } else if (shiftSegment.c() == off) {
                defaultSpec = new ia9(100);
            }
            composer.p(false);
            qia shiftFraction = ge3.p(transition, shiftFrom, shiftTo, defaultSpec, converter, composer, 0);
            Object cacheValue = composer.L();
            // The dv1 drawing cache is created once, on the na2.a path, and reused after that; no
            // input change rebuilds it.
            if (cacheValue == empty) {
                cacheValue = new dv1();
                composer.i0(cacheValue);
            }
            dv1 drawingCache = (dv1) cacheValue;
            composer.Y(-2128520210);
            colors.getClass();
            // The checkmark color source is colors.b for Off and colors.a otherwise, fed into
            // y59.a with lv1.a(state, composer) whether or not the box is enabled.
            ig9 checkmarkColor = y59.a(state == off ? colors.b : colors.a, lv1.a(state, composer), null, composer, 0, 12);
            composer.p(false);
            long boxColorValue;
            // Enabled box colors come from c for On and Indeterminate and d for Off; disabled ones
            // come from e, g and f, so only the disabled case separates On from Indeterminate. The
            // border colors below follow the same pattern with h and i, then j, l and k.
            if (enabled) {
                switch (state) {
                    case On:
                    case Indeterminate:
                        boxColorValue = colors.c;
                        break;
                    case Off:
                        boxColorValue = colors.d;
                        break;
                    default:
                        gm3.o();
                        return;
                }
            } else {
                switch (state) {
                    case On:
                        boxColorValue = colors.e;
                        break;
                    case Indeterminate:
                        boxColorValue = colors.g;
                        break;
                    case Off:
                        boxColorValue = colors.f;
                        break;
                    default:
                        gm3.o();
                        return;
                }
            }
            ig9 boxColor;
            // Enabled colors go through y59.a with lv1.a(state, composer); disabled colors are
            // wrapped in x32 and passed to co3.F, each branch opening its own composer.Y group
            // closed by p(false).
            if (enabled) {
                composer.Y(496026915);
                boxColor = y59.a(boxColorValue, lv1.a(state, composer), null, composer, 0, 12);
                composer.p(false);
            } else {
                composer.Y(496117125);
                boxColor = co3.F(new x32(boxColorValue), composer);
                composer.p(false);
            }
            long borderColorValue;
            if (enabled) {
                switch (state) {
                    case On:
                    case Indeterminate:
                        borderColorValue = colors.h;
                        break;
                    case Off:
                        borderColorValue = colors.i;
                        break;
                    default:
                        gm3.o();
                        return;
                }
            } else {
                switch (state) {
                    case On:
                        borderColorValue = colors.j;
                        break;
                    case Indeterminate:
                        borderColorValue = colors.l;
                        break;
                    case Off:
                        borderColorValue = colors.k;
                        break;
                    default:
                        gm3.o();
                        return;
                }
            }
            ig9 borderColor;
            if (enabled) {
                composer.Y(633206758);
                borderColor = y59.a(borderColorValue, lv1.a(state, composer), null, composer, 0, 12);
                composer.p(false);
            } else {
                composer.Y(633296968);
                borderColor = co3.F(new x32(borderColorValue), composer);
                composer.p(false);
            }
            dg6 sizedModifier = u69.h(u69.t(modifier, hs7.e, 2), 20.0F);
            // The cm1 draw block is rebuilt when any color or fraction holder probes true, or a
            // stroke slot holds its high value (131072 for outlineStroke, 16384 for
            // checkmarkStroke); with bit 262144 or 32768 set, composer.h on that stroke is also
            // tested. drawingCache is not tested because it is created once.
            boolean invalid = composer.f(boxColor) | composer.f(borderColor) | ((dirty & 458752) == 131072 || (dirty & 262144) != 0 && composer.h(outlineStroke)) | composer.f(checkmarkColor)
                    | composer.f(drawFraction) | composer.f(shiftFraction) | ((57344 & dirty) == 16384 || (dirty & 32768) != 0 && composer.h(checkmarkStroke));
            Object drawValue = composer.L();
            if (invalid || drawValue == empty) {
                drawValue = new cm1(boxColor, borderColor, outlineStroke, checkmarkColor, drawFraction, shiftFraction, checkmarkStroke, drawingCache);
                composer.i0(drawValue);
            }
            icc.e(sizedModifier, (h44) drawValue, composer, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ca0(enabled, state, modifier, colors, checkmarkStroke, outlineStroke, changed, 2);
        }

    }


    /**
     * Builds a two-button dialog through rc2.b from onConfirm, onDismiss, title and message. Bit 2
     * of defaults marks an omitted title: its slot is filled with 48 so it is not probed, and
     * inside the body titleValue becomes a fixed default string. confirmText is never probed; 384
     * marks its slot.
     */
    public static final void StatusLine(String message, String title, String confirmText, w34 onDismiss, w34 onConfirm, x54 composer, int changed, int defaults) {
        message.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        composer.a0(-1572460395);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(message) ? 4 : 2);
        }

        int titleDefault = defaults & 2;
        String titleValue = title;
        if (titleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }

        int fullDirty = dirty | 384;
        if ((changed & 3072) == 0) {
            fullDirty |= composer.h(onDismiss) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            fullDirty |= composer.h(onConfirm) ? 16384 : 8192;
        }

        String confirmValue;
        // 9363 covers bit 0 and the low bits of the message, title, confirmText, onDismiss and
        // onConfirm slots.
        if (composer.O(fullDirty & 1, (fullDirty & 9363) != 9362)) {
            if (titleDefault != 0) {
                titleValue = "你确定吗？";
            }

            // fullDirty >> 9 & 14 moves the onDismiss slot (1024 or 2048) down to 2 or 4, the
            // first slot of rc2.b; for example 2048 >> 9 = 4. The button contents are
            // ComposeContent2 with indices 2 and 3, title and message go through
            // ComposeScreenLambda2 with 7 and 8.
            rc2.b(
                    onDismiss,
                    y9c.A(454196957, new ComposeContent2(2, onConfirm), composer),
                    null,
                    y9c.A(-950994721, new ComposeContent2(3, onDismiss), composer),
                    y9c.A(1938780897, new ComposeScreenLambda2(titleValue, 7), composer),
                    y9c.A(1236185058, new ComposeScreenLambda2(message, 8), composer),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer,
                    (fullDirty >> 9 & 14) | 1772592,
                    16276
            );
            // confirmValue ends up only in the scope object: a fixed confirm label when the body
            // ran, and the confirmText argument when it was skipped.
            confirmValue = "确定";
        } else {
            com.tornevia.android.bookbox.R();
            confirmValue = confirmText;
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ConfirmDialogHost(message, titleValue, confirmValue, onDismiss, onConfirm, changed, defaults);
        }

    }

    /**
     * Wraps the result of rn3.M(metas) in a new qf; toStringArray below reads a qf back into a
     * String array.
     */
    public static final qf toQueryFlag(String metas) {
        return new qf(rn3.M(metas));
    }

    /**
     * Lays out text, an optional spacer and content in one node built from p52.a(vv.c, hs7.m). Bit
     * 2 of defaults marks an omitted spacing: its slot gets 48 and the body uses 8.0F. 147 covers
     * bit 0 and the low bits of the slots with masks 6, 48 and 384; the content slot is not probed
     * here.
     */
    public static final void ShortStatus(String text, float spacing, v82 content, x54 composer, int changed, int defaults) {
        text.getClass();
        composer.a0(-149592975);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        }

        int spacingDefault = defaults & 2;
        if (spacingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.c(spacing) ? 32 : 16;
        }

        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            if (spacingDefault != 0) {
                spacing = 8.0F;
            }
            r52 measurePolicy = p52.a(vv.c, hs7.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            p87 localMap = composer.l();
            ag6 companion = ag6.b;
            dg6 materialized = mu2.q(composer, companion);
            ha2.v.getClass();
            db2 factory = ga2.b;
            // composer.c0() opens the node; when composer.S is true the ga2.b factory goes to
            // composer.k, otherwise composer.l0() is called. The ch3.W calls then receive the
            // measure policy, local map, Long.hashCode(composer.T) and materialized modifier with
            // the ga2 keys f, e, g and d.
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }

            ch3.W(ga2.f, composer, measurePolicy);
            ch3.W(ga2.e, composer, localMap);
            Integer hash = hashCode;
            ch3.W(ga2.g, composer, hash);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, materialized);
            // The text gets a 16.0F b76.S padding on ag6.b; dirty & 14 forwards the text slot and
            // 48 is fixed for the modifier.
            xd3.l(
                    text,
                    b76.S(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                    null,
                    0L,
                    composer,
                    dirty & 14 | 48,
                    28
            );
            // The spacer goes through oo0.w only when n73.a(spacing, 0.0F) is positive; with
            // spacing 0 the else branch opens and closes an empty group with key 20614887.
            if (n73.a(spacing, 0.0F) > 0) {
                oo0.w(composer, 20551461, companion, spacing, composer);
                composer.p(false);
            } else {
                composer.Y(20614887);
                composer.p(false);
            }

            on3.z(6, content, composer, true);
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            // When the body ran with spacing omitted, the stored StatusHolder carries 8.0F along
            // with the original defaults.
            scope.d = new StatusHolder(text, spacing, content, changed, defaults);
        }

    }

    public static final void DividerRow(float padding, float rowHeight, float itemHeight, float iconSize, float avatarSize, float headerHeight, x54 composer, int changed) {
        composer.a0(2035826633);
        // 224694 is 6+48+384+3072+24576+196608, both bits of all six slots, so no argument is
        // probed and the composer.O test depends on bit 0 of changed alone: dirty & 74899 is 74898
        // plus that bit.
        int dirty = changed | 224694;
        if (composer.O(dirty & 1, (dirty & 74899) != 74898)) {
            jy3.a((jy3) composer.j(hb2.i));
            Object value = composer.L();
            if (value == na2.a) {
                // The ComposeLambdaLocal(20) callback is built once, on the na2.a path, and passed
                // to ina.i as its first argument.
                value = new ComposeLambdaLocal(20);
                composer.i0(value);
            }

            // DividerContent is built from the fixed values 16, 56, 32, 56, 80 and 32. The
            // parameters are then set to fixed values, so a skipped pass stores the caller's
            // values while a pass that ran stores padding 16, rowHeight 56, itemHeight 56,
            // iconSize 32, avatarSize 32 and headerHeight 80.
            ina.i((w34) value, null, y9c.A(912318866, new DividerContent(16.0F, 56.0F, 32.0F, 56.0F, 80.0F, 32.0F), composer), composer, 390, 2);
            padding = 16.0F;
            rowHeight = 56.0F;
            iconSize = 32.0F;
            itemHeight = 56.0F;
            headerHeight = 80.0F;
            avatarSize = 32.0F;
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new DividerContent(padding, rowHeight, itemHeight, iconSize, avatarSize, headerHeight, changed);
        }

    }


    /**
     * Bit 1 of defaults marks an omitted message: its slot gets 6 and the body uses an empty
     * string. The title content is the fixed u9c.e.
     */
    public static final void SimpleTitle(String message, w34 onDismiss, w34 onConfirm, x54 composer, int changed, int defaults) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.a0(554967867);
        int messageDefault = defaults & 1;
        String messageValue = message;
        int dirty;
        if (messageDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.h(onConfirm) ? 256 : 128;
        }

        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            if (messageDefault != 0) {
                messageValue = "";
            }
            // dirty >> 3 & 14 moves the onDismiss slot (16 or 32) down to 2 or 4 for rc2.b, for
            // example 32 >> 3 = 4.
            rc2.b(onDismiss, y9c.A(-771206157, new ComposeContent2(0, onConfirm), composer), null, y9c.A(-353317455, new ComposeContent2(1, onDismiss), composer), u9c.e, y9c.A(-1873968050, new ComposeScreenLambda2(messageValue, 10), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592 | dirty >> 3 & 14, 16276);
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new TitleDialogHolder(messageValue, onDismiss, onConfirm, changed, defaults, 3);
        }

    }

    public static final void ChipRow(vw6 positionProvider, ac alignment, v82 content, x54 composer, int changed) {
        composer.a0(-1090171650);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // Bit 8 of changed makes the positionProvider probe use composer.h instead of
            // composer.f.
            dirty = changed | (((changed & 8) == 0 ? composer.f(positionProvider) : composer.h(positionProvider)) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }

        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            // The ud4 is rebuilt when the alignment slot is exactly 32, the provider slot is
            // exactly 4, or bit 8 is set and composer.f(positionProvider) is true.
            boolean invalid = (dirty & 112) == 32 | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.f(positionProvider));
            Object value = composer.L();
            if (invalid || value == na2.a) {
                value = new ud4(alignment, positionProvider);
                composer.i0(value);
            }

            // dirty << 3 & 7168 shifts the content slot (128 or 256) up to 1024 or 2048 for ri.a,
            // for example 256 << 3 = 2048; 384 fills the slot of the fixed yd7 argument.
            ri.a((ud4) value, null, new yd7(false, ov8.Inherit, false), content, composer, dirty << 3 & 7168 | 384, 2);
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new pa(positionProvider, alignment, content, changed, 1);
        }

    }

    /**
     * Passes filterState.isRefreshing() and a refresh callback to dn7.b, whose ActionTabContent
     * receives the items with a computed column count. Nine slots run from mask 6 up to 100663296,
     * and bits 64 and 512 of changed switch the viewSpec and items probes to composer.h.
     */
    public static final void ActionTabs(wn5 listState, ViewSpec viewSpec, u1 items, FilterState filterState, dg6 modifier, h44 onEvent, h44 onItemClick, h44 onSelectionChange, h44 onItemLongClick, x54 composer, int changed) {
        composer.a0(-97675319);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(listState) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.f(viewSpec) : composer.h(viewSpec)) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.f(items) : composer.h(items)) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.f(filterState) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composer.h(onEvent) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            dirty |= composer.h(onItemClick) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            dirty |= composer.h(onSelectionChange) ? 8388608 : 4194304;
        }

        if ((changed & 100663296) == 0) {
            dirty |= composer.h(onItemLongClick) ? 67108864 : 33554432;
        }

        // 38347923 is bit 0 plus the low bit of each of the nine slots
        // (1+2+16+128+1024+8192+65536+524288+4194304+33554432).
        if (composer.O(dirty & 1, (dirty & 38347923) != 38347922)) {
            boolean specChanged = (dirty & 112) == 32 || (dirty & 64) != 0 && composer.f(viewSpec);
            Object columnsValue = composer.L();
            vo empty = na2.a;
            // The column count is cached and recomputed only when the viewSpec slot is exactly 32,
            // or bit 64 is set and composer.f(viewSpec) is true. Linear and LinearReview give 1;
            // any other layout uses viewSpec.columns, with zero or negative replaced by 2, so
            // columns 0 gives 2 and columns 3 gives 3.
            if (specChanged || columnsValue == empty) {
                LayoutKind layout = viewSpec.layout;
                int columns;
                switch (layout) {
                    case Linear:
                    case LinearReview:
                        columns = 1;
                        break;
                    default:
                        columns = viewSpec.columns;
                        if (columns <= 0) {
                            columns = 2;
                        }
                        break;
                }
                columnsValue = columns;
                composer.i0(columnsValue);
            }

            int columnCount = ((Number) columnsValue).intValue();
            boolean filterChanged = (dirty & 7168) == 2048;
            Object loadMoreValue = composer.L();
            // The load-more callback captures filterState and is rebuilt when its slot is exactly
            // 2048. The two onEvent callbacks, EntityInsertion with 22 for sj3.a and with 24 for
            // dn7.b, are rebuilt when the onEvent slot is exactly 131072.
            if (filterChanged || loadMoreValue == empty) {
                loadMoreValue = new ComposeActionHelper(filterState, 6);
                composer.i0(loadMoreValue);
            }

            w34 onLoadMore = (w34) loadMoreValue;
            int eventDirty = dirty & 458752;
            boolean eventChanged = eventDirty == 131072;
            Object endReachedValue = composer.L();
            if (eventChanged || endReachedValue == empty) {
                endReachedValue = new EntityInsertion(onEvent, 22);
                composer.i0(endReachedValue);
            }

            sj3.a(listState, 0, onLoadMore, (w34) endReachedValue, composer, dirty & 14);
            boolean refreshing = filterState.isRefreshing();
            boolean refreshChanged = eventDirty == 131072;
            Object refreshValue = composer.L();
            if (refreshChanged || refreshValue == empty) {
                refreshValue = new EntityInsertion(onEvent, 24);
                composer.i0(refreshValue);
            }

            // dirty >> 6 & 896 moves the modifier slot (8192 or 16384) to 128 or 256 in dn7.b's
            // flags, for example 16384 >> 6 = 256; 100663296 is fixed.
            dn7.b(refreshing, (w34) refreshValue, modifier, null, null, null, false, 0.0F,
                    y9c.A(-1732881371, new ActionTabContent(columnCount, viewSpec, listState, items, onSelectionChange, onItemLongClick, onItemClick, filterState, onEvent, 0), composer),
                    composer, dirty >> 6 & 896 | 100663296);
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionStateHolder(listState, viewSpec, items, filterState, modifier, onEvent, onItemClick, onSelectionChange, onItemLongClick, changed, 0);
        }

    }

    /**
     * Collects state from a PagedViewModel, runs three effects, draws a header through a7.f and a
     * count line, then hands the list to ActionTabs. onSortClick is null-checked but not probed,
     * and 268435456 marks the viewModel slot; the viewModel argument is used inside the body only
     * when bit 0 of changed is set and composer.y() is false.
     */
    public static final void ViewModelTabs(SearchFilter filter, Set selectedIds, h44 onTypeSelected, w34 onFilterClick, w34 onSortClick, h44 onItemClick, h44 onItemLongClick, h44 onSelectionChange, h44 onUiEvent, PagedViewModel viewModel, x54 composer, int changed) {
        filter.getClass();
        selectedIds.getClass();
        onTypeSelected.getClass();
        onFilterClick.getClass();
        onSortClick.getClass();
        onItemClick.getClass();
        onItemLongClick.getClass();
        onSelectionChange.getClass();
        onUiEvent.getClass();
        composer.a0(1510825125);
        int dirty = changed | (composer.f(filter) ? 4 : 2) | (composer.f(selectedIds) ? 32 : 16) | (composer.h(onTypeSelected) ? 256 : 128) | (composer.h(onFilterClick) ? 2048 : 1024) | (composer.h(onItemClick) ? 131072 : 65536) | (composer.h(onItemLongClick) ? 1048576 : 524288) | (composer.h(onSelectionChange) ? 8388608 : 4194304) | (composer.h(onUiEvent) ? 67108864 : 33554432) | 268435456;
        PagedViewModel viewModelValue;
        // 306783379 is 38347923 plus 268435456: bit 0 and the low bits of all ten slots.
        if (composer.O(dirty & 1, (dirty & 306783379) != 306783378)) {
            composer.T();
            int defaultsDirty;
            PagedViewModel model;
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
                // 0x8fffffff clears bits 28 to 30, the viewModel slot, so later slot tests treat
                // it as empty.
                defaultsDirty = dirty & 0x8fffffff;
                model = viewModel;
            } else {
                // On the default path the model comes from u2b.d for PagedViewModel with the owner
                // from xy5.a; with no owner, gm3.q is called with a message and the function
                // returns without storing a scope object.
                srb owner = xy5.a(composer);
                if (owner == null) {
                    gm3.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                xk2 extras = owa.q(owner);
                model = (PagedViewModel) u2b.d(f38.a.b(PagedViewModel.class), owner, null, extras, composer);
                defaultsDirty = dirty & 0x8fffffff;
            }

            composer.q();
            ig9 searchFilterState = rn3.v(model.searchFilter, composer, 0);
            mm6 viewSpecState = rn3.v(model.viewSpec, composer, 0);
            ig9 filterStateState = rn3.v(model.filterState, composer, 0);
            ig9 itemsState = rn3.v(model.items, composer, 0);
            wn5 listState = yn5.a(0, 3, composer);
            // Each effect is a continuation rebuilt when composer.h(model) is true or its own slot
            // holds its high value (filter 4, selectedIds 32, onUiEvent 67108864). ina.p gets
            // filter, selectedIds or the constant nra.a as its key, so the third effect's key does
            // not change with the arguments.
            boolean filterChanged = (defaultsDirty & 14) == 4 | composer.h(model);
            Object filterEffect = composer.L();
            vo empty = na2.a;
            if (filterChanged || filterEffect == empty) {
                filterEffect = new SuspendTaskContinuation(model, filter, null, 7);
                composer.i0(filterEffect);
            }

            ina.p((l44) filterEffect, composer, filter);
            boolean selectionChanged = composer.h(model) | (defaultsDirty & 112) == 32;
            Object selectionEffect = composer.L();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new SuspendTaskContinuation(model, selectedIds, null, 9);
                composer.i0(selectionEffect);
            }

            ina.p((l44) selectionEffect, composer, selectedIds);
            boolean uiEventChanged = composer.h(model) | (defaultsDirty & 234881024) == 67108864;
            Object uiEventEffect = composer.L();
            if (uiEventChanged || uiEventEffect == empty) {
                uiEventEffect = new ImageSaveContinuation(model, onUiEvent, null, 10);
                composer.i0(uiEventEffect);
            }

            ina.p((l44) uiEventEffect, composer, nra.a);
            ut3 fillMaxSize = u69.c;
            r52 measurePolicy = p52.a(vv.c, hs7.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            p87 localMap = composer.l();
            dg6 materialized = mu2.q(composer, fillMaxSize);
            ha2.v.getClass();
            db2 factory = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }

            ch3.W(ga2.f, composer, measurePolicy);
            ch3.W(ga2.e, composer, localMap);
            Integer hash = hashCode;
            ch3.W(ga2.g, composer, hash);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, materialized);
            MediaType mediaType = MediaType.VIDEO;
            SearchFilter currentFilter = (SearchFilter) searchFilterState.getValue();
            // The filter counts as active when any field leaves its neutral value: a status is
            // set, minRating is above 0, maxRating is below 50, sj9.A0 is false for either date,
            // minDuration or minEpisodes is above 0, or the sort is not MARKED_DESC. A filter that
            // only lowers maxRating to 40 gives true.
            boolean filtered = currentFilter.status != null
                    || currentFilter.minRating > 0
                    || currentFilter.maxRating < 50
                    || !sj9.A0(currentFilter.startDate)
                    || !sj9.A0(currentFilter.endDate)
                    || currentFilter.minDuration > 0L
                    || currentFilter.minEpisodes > 0
                    || currentFilter.sort != VideoSort.MARKED_DESC;
            VideoCategory category = filter.category;
            int shiftedDirty = defaultsDirty << 3;
            // shiftedDirty & 57344 moves the onFilterClick slot (1024 or 2048) to 8192 or 16384,
            // and defaultsDirty << 9 & 458752 moves onTypeSelected (128 or 256) to 65536 or
            // 131072; 3078 fills two slots of a7.f with both bits.
            a7.f(mediaType, filtered, category, onSortClick, onFilterClick, onTypeSelected, composer, 57344 & shiftedDirty | 3078 | defaultsDirty << 9 & 458752);
            // The count line is a fixed prefix joined with the current totalCount through dw6.q,
            // padded by 16.0F the same way as ShortStatus's text.
            String countText = dw6.q("共 ", ((FilterState) filterStateState.getValue()).totalCount);
            ag6 companion = ag6.b;
            xd3.l(countText,
                    b76.S(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                    null,
                    0L,
                    composer,
                    48, 28);
            ViewSpec viewSpec = (ViewSpec) uz6.l(companion, 8.0F, composer, viewSpecState);
            u1 items = (u1) itemsState.getValue();
            FilterState filterState = (FilterState) filterStateState.getValue();
            dg6 weightedModifier = u69.d(new mm5(1.0F, true), 1.0F);
            boolean modelChanged = composer.h(model);
            Object eventHandler = composer.L();
            if (!modelChanged && eventHandler != empty) {
                viewModelValue = model;
            } else {
                viewModelValue = model;
                // The handleEvent reference is bound to the current model and rebuilt only when
                // composer.h(model) is true or on the na2.a pass; viewModelValue takes model on
                // both branches.
                eventHandler = new FunctionReference2(1, model, PagedViewModel.class, "handleEvent",
                        "handleEvent(Lcom/tornevia/android/bookbox/videohomenew/mainpanel/MainPanelEvent;)V", 0, 3);
                composer.i0(eventHandler);
            }

            // shiftedDirty & 3670016 turns onItemClick (65536 or 131072) into 524288 or 1048576,
            // defaultsDirty & 29360128 passes onSelectionChange through unchanged, and
            // defaultsDirty << 6 & 234881024 turns onItemLongClick (524288 or 1048576) into
            // 33554432 or 67108864. ActionTabs probes its other six slots itself.
            ActionTabs(listState, viewSpec, items, filterState, weightedModifier, (h44) (sf5) eventHandler, onItemClick, onSelectionChange, onItemLongClick, composer,
                    3670016 & shiftedDirty | defaultsDirty & 29360128 | defaultsDirty << 6 & 234881024);
            // composer.p(true) pairs with the composer.c0() above that opened the column node,
            // after every child has been emitted.
            composer.p(true);
        } else {
            com.tornevia.android.bookbox.R();
            viewModelValue = viewModel;
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new TabsHolder(filter, selectedIds, onTypeSelected, onFilterClick, onSortClick, onItemClick, onItemLongClick, onSelectionChange, onUiEvent, viewModelValue, changed, 6);
        }

    }

    public static final void EmptyBody(w34 onDismiss, w34 onConfirm, x54 composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.a0(-1400119654);
        // Only onConfirm is probed (32 or 16), and the onDismiss slot keeps what the caller
        // passed. 19 is bit 0 plus the low bits of the first two slots; the title and text
        // contents are the fixed u9c.i and u9c.j.
        int dirty = changed | (composer.h(onConfirm) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            rc2.b(onDismiss, y9c.A(-1766760222, new ButtonContentLambda(28, onConfirm), composer), null, y9c.A(-1922740764, new ButtonContentLambda(29, onDismiss), composer), u9c.i, u9c.j, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new PickerHolder(onDismiss, onConfirm, changed, 3);
        }

    }

    /**
     * Decides which side the handle sits on and places it through ChipRow, with offsetProvider as
     * position provider and f71.b or f71.a as alignment. minTouchTargetSize's slot is filled with
     * 8192 and not probed, and lineHeight has no bit in the mask 533651, so it reaches only the
     * scope object.
     */
    public static final void ProgressRow(vw6 offsetProvider, boolean isStartHandle, m88 direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight, dg6 modifier, x54 composer, int changed) {
        composer.a0(-466280168);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(offsetProvider) : composer.h(offsetProvider)) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= composer.g(isStartHandle) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.d(direction.ordinal()) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.g(handlesCrossed) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }

        if ((changed & 1572864) == 0) {
            dirty |= composer.f(modifier) ? 1048576 : 524288;
        }

        long sizeValue;
        if (composer.O(dirty & 1, (dirty & 533651) != 533650)) {
            composer.T();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
                defaultsDirty = dirty & ~57344;
            } else {
                defaultsDirty = dirty & ~57344;
                // On the default path minTouchTargetSize becomes a fixed packed long constant; the
                // other path keeps the caller's value.
                minTouchTargetSize = 9205357640488583168L;
            }

            composer.q();
            boolean isLeft;
            if (isStartHandle) {
                ey8 handleKey = kx8.a;
                // The start handle is on the left when the direction is Ltr and the handles are
                // not crossed, or Rtl and they are crossed; the end handle takes the opposite
                // side. A start handle in Rtl, not crossed, gives isLeft false and alignment
                // f71.a.
                isLeft = direction == m88.Ltr && !handlesCrossed || direction == m88.Rtl && handlesCrossed;
            } else {
                ey8 handleKey = kx8.a;
                if (direction == m88.Ltr && !handlesCrossed || direction == m88.Rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }

            rd0 handleAlignment = isLeft ? f71.b : f71.a;
            int providerDirty = defaultsDirty & 14;
            // The zi semantics block is rebuilt when the provider slot is exactly 4 (or bit 8 is
            // set and composer.h(offsetProvider) is true), the isStartHandle slot is exactly 32,
            // or composer.g(isLeft) is true.
            boolean invalid = (providerDirty == 4 || (defaultsDirty & 8) != 0 && composer.h(offsetProvider)) | (defaultsDirty & 112) == 32 | composer.g(isLeft);
            Object value = composer.L();
            if (invalid || value == na2.a) {
                value = new zi(offsetProvider, isStartHandle, isLeft);
                composer.i0(value);
            }

            dg6 semanticsModifier = tx8.b(modifier, false, (h44) value);
            yqb viewConfiguration = (yqb) composer.j(hb2.u);
            sizeValue = minTouchTargetSize;
            // providerDirty carries the offsetProvider slot, bit 8 included, into ChipRow so it
            // picks the same probe; 384 fills ChipRow's content slot, while its alignment slot is
            // left for ChipRow to probe.
            ChipRow(offsetProvider, handleAlignment, y9c.A(1365123137, new aj(viewConfiguration, sizeValue, isLeft, semanticsModifier, offsetProvider), composer), composer, providerDirty | 384);
        } else {
            com.tornevia.android.bookbox.R();
            sizeValue = minTouchTargetSize;
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new bj(offsetProvider, isStartHandle, direction, handlesCrossed, sizeValue, lineHeight, modifier, changed);
        }

    }

    /**
     * Draws a 25 by 25 element via gh3.e whose modifier carries an fj click block built from
     * onClick and isLeft. changed comes first in the parameter list here; only the modifier slot
     * is honoured when already filled, while onClick and isLeft are probed unconditionally.
     */
    public static final void PlaceholderRow(int changed, w34 onClick, x54 composer, dg6 modifier, boolean isLeft) {
        composer.a0(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | (composer.h(onClick) ? 32 : 16) | (composer.g(isLeft) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            ey8 handleKey = kx8.a;
            gh3.e(composer, mu2.l(u69.m(modifier, 25.0F, 25.0F), new fj(onClick, isLeft, 0)));
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ej(modifier, onClick, isLeft, changed);
        }

    }

    /**
     * Shows an input in ina.i with title, label, an initial value and dismiss and confirm actions.
     * Bit 4 of defaults marks an omitted initialValue, which becomes an empty string; bit 16 marks
     * omitted keyboardOptions, which become li5(1, 7, 115). placeholder's slot is filled with 3072
     * and not probed.
     */
    public static final void LabelBox(String title, String label, String initialValue, String placeholder, li5 keyboardOptions, w34 onDismiss, h44 onConfirm, x54 composer, int changed, int defaults) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.a0(-1676318771);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }

        int valueDefault = defaults & 4;
        String valueParam = initialValue;
        if (valueDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.f(initialValue) ? 256 : 128;
        }

        int fullDirty = dirty | 3072;
        li5 options = keyboardOptions;
        if ((changed & 24576) == 0) {
            int optionsFlag;
            if ((defaults & 16) == 0) {
                optionsFlag = composer.f(keyboardOptions) ? 16384 : 8192;
            } else {
                optionsFlag = 8192;
            }
            fullDirty |= optionsFlag;
        }

        if ((changed & 196608) == 0) {
            fullDirty |= composer.h(onDismiss) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            fullDirty |= composer.h(onConfirm) ? 1048576 : 524288;
        }

        String placeholderValue;
        if (composer.O(fullDirty & 1, (fullDirty & 599187) != 599186)) {
            composer.T();
            // With bit 0 of changed set and composer.y() false the caller's placeholder and
            // options are kept; the default path fills the omitted values and sets placeholder to
            // an empty string. In both, bit 16 of defaults clears the keyboardOptions slot (mask
            // 57344).
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
                if ((defaults & 16) != 0) {
                    fullDirty &= ~57344;
                }
                placeholderValue = placeholder;
            } else {
                if (valueDefault != 0) {
                    valueParam = "";
                }
                if ((defaults & 16) != 0) {
                    options = new li5(1, 7, 115);
                    fullDirty &= ~57344;
                }
                placeholderValue = "";
            }

            composer.q();
            boolean valueChanged = (fullDirty & 896) == 256;
            Object value = composer.L();
            // The text state is recreated from valueParam when the initialValue slot is exactly
            // 256, so a new initial value replaces the held text; otherwise the existing holder is
            // reused.
            if (valueChanged || value == na2.a) {
                value = co3.C(valueParam);
                composer.i0(value);
            }

            mm6 textState = (mm6) value;
            // fullDirty >> 15 & 14 moves the onDismiss slot (65536 or 131072) down to 2 or 4 for
            // ina.i; 384 is fixed.
            ina.i(onDismiss, null, y9c.A(989632676, new LabelBoxContent(onConfirm, textState, label, options, title, placeholderValue, onDismiss, 0), composer), composer, fullDirty >> 15 & 14 | 384, 2);
        } else {
            com.tornevia.android.bookbox.R();
            placeholderValue = placeholder;
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelBoxHolder(title, label, valueParam, placeholderValue, options, onDismiss, onConfirm, changed, defaults);
        }

    }

    /**
     * Follows ToggleRow but takes the ica state and click callback directly: state is probed by
     * ordinal and onClick through composer.h, 208256 settles the remaining slots, and the default
     * path resets enabled to true with modifier ag6.b and colors from y9c.p.
     */
    public static final void ToggleIndicator(ica state, w34 onClick, dg6 modifier, boolean enabled, lv1 colors, x54 composer, int changed) {
        composer.a0(-1608358065);
        int dirty = changed | (composer.d(state.ordinal()) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | 208256;
        dg6 modifierValue;
        lv1 colorsValue;
        if (composer.O(dirty & 1, (dirty & 74899) != 74898)) {
            composer.T();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
                defaultsDirty = dirty & ~57344;
                modifierValue = modifier;
                colorsValue = colors;
            } else {
                colorsValue = y9c.p(composer);
                defaultsDirty = dirty & ~57344;
                ag6 companion = ag6.b;
                enabled = true;
                modifierValue = companion;
            }

            composer.q();
            float strokeWidth = (float) Math.floor(((az2) composer.j(hb2.h)).c0(2.0F));
            // defaultsDirty & 126 forwards the state and onClick slots (bits 1 to 6) unchanged,
            // since ToggleSwitch keeps those two arguments in the same slots; the other flags
            // match the ToggleRow call.
            ToggleSwitch(state, onClick, new ak9(strokeWidth, 0.0F, 2, 0, null, 26), new ak9(strokeWidth, 0.0F, 0, 0, null, 30), modifierValue, enabled, colorsValue, composer, 12808704 | defaultsDirty & 126);
        } else {
            com.tornevia.android.bookbox.R();
            modifierValue = modifier;
            colorsValue = colors;
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new gj0(state, onClick, modifierValue, enabled, colorsValue, changed);
        }

    }

    /**
     * Wraps modifier with touch-target and toggle pieces and forwards to ToggleStateRow. Bits 512
     * and 4096 of changed switch the two stroke probes to composer.h, and the slot with mask
     * 12582912 is filled by probing the constant null. 4793491 is bit 0 plus the low bits of eight
     * slots.
     */
    public static final void ToggleSwitch(ica state, w34 onClick, ak9 checkmarkStroke, ak9 outlineStroke, dg6 modifier, boolean enabled, lv1 colors, x54 composer, int changed) {
        composer.a0(-406243761);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.d(state.ordinal()) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.f(checkmarkStroke) : composer.h(checkmarkStroke)) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composer.f(outlineStroke) : composer.h(outlineStroke)) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            dirty |= composer.f(colors) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            dirty |= composer.f(null) ? 8388608 : 4194304;
        }

        if (composer.O(dirty & 1, (dirty & 4793491) != 4793490)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
            }

            composer.q();
            // The ripple radius is half of qv1.f. z85.C receives the ripple, enabled, of8(1) and
            // onClick only when onClick is non-null, and lf6.b is added only then too, so a null
            // onClick leaves the caller's modifier with padding alone.
            mf8 ripple = kf8.a(qv1.f / 2.0F, 4, 0L, false);
            ag6 companion = ag6.b;
            dg6 toggleModifier = onClick != null ? z85.C(state, ripple, enabled, new of8(1), onClick) : companion;
            dg6 touchTargetModifier;
            if (onClick != null) {
                kl4 touchTargetKey = p75.a;
                touchTargetModifier = lf6.b;
            } else {
                touchTargetModifier = companion;
            }

            // The chain order is the caller's modifier, then the touch-target piece, then the
            // toggle, with the 2.0F b76.O padding last.
            dg6 combinedModifier = modifier.d(touchTargetModifier).d(toggleModifier).d(b76.O(companion, 2.0F));
            int shiftedDirty = dirty << 6;
            // Remap into ToggleStateRow's order: dirty >> 15 & 14 moves enabled (65536/131072) to
            // 2/4; dirty << 3 & 112 moves state (2/4) to 16/32; dirty >> 9 & 7168 moves colors
            // (524288/1048576) to 1024/2048; shiftedDirty & 57344 and & 458752 move the strokes to
            // 8192/16384 and 65536/131072. 32768 and 262144 force composer.h for both strokes; the
            // modifier slot stays empty.
            ToggleStateRow(enabled, state, combinedModifier, colors, checkmarkStroke, outlineStroke, composer,
                    dirty >> 15 & 14 | dirty << 3 & 112 | dirty >> 9 & 7168 | 32768 | 57344 & shiftedDirty | 262144 | shiftedDirty & 458752);
        } else {
            com.tornevia.android.bookbox.R();
        }

        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new sl1(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, changed);
        }

    }

    /**
     * Increments a counter stored under key as a decimal string through hdc.s and hdc.w. A missing
     * or empty value, or any Throwable while reading or parsing, counts as 0, and a failed write
     * is ignored while the new value is still returned. Stored "41" returns 42, "abc" returns 1,
     * and Long.MAX_VALUE wraps to Long.MIN_VALUE. The static synchronized method holds the class
     * lock, so two calls in one process never interleave.
     */
    public static synchronized long incrementStoredCounter(Context context, String key) {
        long current;
        try {
            String stored = hdc.s(null, context, key, null);
            if (!TextUtils.isEmpty(stored)) {
                current = Long.parseLong(stored);
            } else {
                current = 0L;
            }
        } catch (Throwable e) {
            current = 0L;
        }

        long next = current + 1L;

        try {
            hdc.w(null, context, key, Long.toString(next));
        } catch (Throwable e) {
        }

        return next;
    }

    /**
     * Returns 0 for granted and -1 for denied. POST_NOTIFICATIONS below API 33, where that runtime
     * permission does not exist, is answered from areNotificationsEnabled on iv6's manager; any
     * other permission, and that one on API 33 or higher, goes to context.checkPermission with
     * this process's pid and uid. For a null permission vh3.u is called, and if it returns, 0 is
     * returned.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission != null) {
            if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
            }

            iv6 notificationManager = new iv6(context);
            return notificationManager.a.areNotificationsEnabled() ? 0 : -1;
        } else {
            vh3.u("permission must be non-null");
            return 0;
        }
    }

    /**
     * Redraws and returns the shared bitmap held in sj3. size is ceil(radius) cast to int and then
     * doubled, so radius 7.3 gives 8 * 2 = 16. The cached image and canvas are reused when both
     * exist and the bitmap is at least size wide and high; otherwise a new size by size image and
     * its canvas replace them, so the returned bitmap can be larger than size and every caller
     * gets the same instance.
     */
    public static final sg createHandleImage(sc1 drawScope, float radius) {
        int size = (int) (float) Math.ceil(radius) * 2;

        sg image = sj3.a;
        vd canvas = sj3.b;
        bl1 canvasDrawScope = sj3.c;

        // Reuse the cached image only when it is large enough
        cache:
        {
            // The image and canvas are replaced as a pair, so the new canvas comes from br1.d on
            // the new image.
            if (image != null && canvas != null) {
                Bitmap cachedBitmap = image.a;
                if (size <= cachedBitmap.getWidth() && size <= cachedBitmap.getHeight()) {
                    break cache;
                }
            }
            image = rn3.h(size, size, 1, 24);
            sj3.a = image;
            canvas = br1.d(image);
            sj3.b = canvas;
        }

        // The bl1 draw scope is created once and kept in sj3.c regardless of image size.
        if (canvasDrawScope == null) {
            canvasDrawScope = new bl1();
            sj3.c = canvasDrawScope;
        }

        al1 drawParams = canvasDrawScope.a;
        kk5 layoutDirection = drawScope.a.getLayoutDirection();
        Bitmap bitmap = image.a;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Packs width into the high 32 bits and height into the low 32 bits as raw float bits; &
        // 0xffffffffL keeps the int from sign-extending over the width half. The (radius, radius)
        // pairs below are packed the same way.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;

        // The shared scope's density, layout direction, canvas and size are saved, replaced for
        // this drawing and restored after canvas.p(), so other users of sj3.c find them as they
        // were.
        az2 prevDensity = drawParams.a;
        kk5 prevLayoutDirection = drawParams.b;
        zk1 prevCanvas = drawParams.c;
        long prevSize = drawParams.d;

        drawParams.a = drawScope;
        drawParams.b = layoutDirection;
        drawParams.c = canvas;
        drawParams.d = packedSize;

        canvas.g();

        // Clears the full area reported by canvasDrawScope.e() with x32.b before the two
        // fixed-color calls that take radius, so pixels from an earlier, larger radius do not
        // remain.
        v93.e0(canvasDrawScope, x32.b, 0L, canvasDrawScope.e(), 0.0F, 58);

        v93.e0(canvasDrawScope, k4c.h(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 120);
        v93.d0(canvasDrawScope, k4c.h(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 0, 120);

        canvas.p();

        drawParams.a = prevDensity;
        drawParams.b = prevLayoutDirection;
        drawParams.c = prevCanvas;
        drawParams.d = prevSize;

        return image;
    }

    /**
     * Resolves resId to a ColorStateList against the context's resources and theme, caching
     * inflated results in r98.b under a q98 key. Cache reads and writes happen under r98.c, but
     * inflation runs outside the lock, so two threads may both inflate the same id.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        q98 key = new q98(resources, theme);

        Object lock = r98.c;
        ColorStateList inflatedColorStateList;
        ColorStateList cachedColorStateList;

        lookup:
        {
            synchronized (lock) {
                SparseArray entries = (SparseArray) r98.b.get(key);
                inflatedColorStateList = null;
                if (entries != null && entries.size() > 0) {
                    p98 cached = (p98) entries.get(resId);
                    if (cached != null) {
                        // The entry is valid only for the same configuration and theme
                        if (cached.b.equals(resources.getConfiguration())
                                && (theme == null && cached.c == 0 || theme != null && cached.c == theme.hashCode())) {
                            cachedColorStateList = cached.a;
                            break lookup;
                        }
                        entries.remove(resId);
                    }
                }
                cachedColorStateList = null;
            }
        }

        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }

        // The TypedValue is reused per thread through r98.a instead of being allocated on every
        // call; resolveRefs true follows references to the final value.
        ThreadLocal typedValueHolder = r98.a;
        TypedValue value = (TypedValue) typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            typedValueHolder.set(value);
        }

        resources.getValue(resId, value, true);
        int type = value.type;
        // Types 28 to 31 are TypedValue's color-int range (TYPE_FIRST_COLOR_INT to
        // TYPE_LAST_COLOR_INT); a plain color has no XML, so it goes straight to the framework
        // call below. Other types are parsed as XML through t42.a, and an exception there is
        // logged and also leads to the framework call.
        if (type < 28 || type > 31) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                inflatedColorStateList = t42.a(resources, parser, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }

        if (inflatedColorStateList != null) {
            synchronized (lock) {
                WeakHashMap cache = r98.b;
                SparseArray entries = (SparseArray) cache.get(key);
                if (entries == null) {
                    entries = new SparseArray<>();
                    cache.put(key, entries);
                }

                // The entry records the configuration read from key.a at store time together with
                // the theme, which the lookup above compares on later calls.
                entries.append(resId, new p98(inflatedColorStateList, key.a.getConfiguration(), theme));
            }
        } else {
            // The framework result is returned but not stored in r98.b, so the next call for the
            // same id repeats the resolution.
            inflatedColorStateList = resources.getColorStateList(resId, theme);
        }
        return inflatedColorStateList;
    }

    /**
     * A ColorDrawable becomes a single-color list of getColor(), a ColorStateListDrawable on API
     * 29 or higher yields its own list, and any other drawable, or null, gives null.
     */
    public static ColorStateList colorStateListOf(Drawable d) {
        if (d instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) d).getColor());
        } else if (Build.VERSION.SDK_INT >= 29 && d instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) d).getColorStateList();
        } else {
            return null;
        }
    }

    /**
     * Reads the b field of a qf as a Collection and copies it into a new String array. getClass()
     * throws NullPointerException for a null holder, a holder that is not a qf throws
     * ClassCastException, and a non-String element makes toArray throw ArrayStoreException.
     */
    public static final String[] toStringArray(ag2 holder) {
        holder.getClass();
        return (String[]) ((Collection) ((qf) holder).b).toArray(new String[0]);
    }

    /**
     * The class's only abstract member, so GraphicsUtils is used through its static members or
     * through a subclass that supplies resolve.
     */
    public abstract List resolve(String path, List pathNorm);

    /**
     * Assigned 24.0F in the static block rather than at declaration, so unlike DEFAULT_INDEX these
     * are not compile-time constants and are read at run time instead of being copied into
     * callers.
     */
    public static final float DEFAULT_ICON_WIDTH;
    public static final float DEFAULT_ICON_HEIGHT;

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_OFFSET = 0;

    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned 0 in the static block, so unlike DEFAULT_MODE it is not a compile-time constant
     * even though both hold 0.
     */
    public static final int DEFAULT_POSITION;
    /**
     * Each composableLambda field is a v82 built once in the static block from a fixed int key,
     * false and a block object; several blocks share a type and differ only by the int they are
     * built with.
     */
    public static final v82 composableLambda1;
    public static final v82 composableLambda2;
    public static final v82 composableLambda3;
    public static final v82 composableLambda4;
    public static final v82 composableLambda5;
    public static final v82 composableLambda6;
    public static final v82 composableLambda7;
    public static final v82 composableLambda8;
    public static final v82 composableLambda9;
    public static final v82 composableLambda10;
    public static final v82 composableLambda11;
    public static final v82 composableLambda12;
    public static final v82 composableLambda13;
    public static final v82 composableLambda14;
    public static final v82 composableLambda15;
    public static final v82 composableLambda16;
    public static final v82 composableLambda17;
    public static final v82 composableLambda18;
    public static final p47 spacingSpec;
    public static final a92 shapeSpec;
    public static final int DEFAULT_FLAGS = 0;
    public static final yv indicatorSpec;
    /**
     * flagSpec1 to flagSpec8 hold kf9 built with 1 to 8; flagSpec0, declared last, is built with
     * 0.
     */
    public static final kf9 flagSpec1;
    public static final kf9 flagSpec2;
    public static final kf9 flagSpec3;
    public static final kf9 flagSpec4;
    public static final kf9 flagSpec5;
    public static final kf9 flagSpec6;
    public static final kf9 flagSpec7;
    public static final kf9 flagSpec8;
    public static final kf9 flagSpec0;
    /**
     * A one-element attribute array holding android.R.attr.stateListAnimator.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS;

    static {
        DEFAULT_ICON_WIDTH = 24.0F;
        DEFAULT_ICON_HEIGHT = 24.0F;
        DEFAULT_POSITION = 0;
        // The first eight blocks pass (byte) 0 as the second argument, which selects a z82
        // constructor taking an int and a byte.
        z82 block1 = new z82(6, (byte) 0);
        composableLambda1 = new v82(2038782292, false, block1);
        z82 block2 = new z82(7, (byte) 0);
        composableLambda2 = new v82(-1358331081, false, block2);
        z82 block3 = new z82(8, (byte) 0);
        composableLambda3 = new v82(-1817660512, false, block3);
        z82 block4 = new z82(9, (byte) 0);
        composableLambda4 = new v82(1427934783, false, block4);
        z82 block5 = new z82(10, (byte) 0);
        composableLambda5 = new v82(378562782, false, block5);
        z82 block6 = new z82(11, (byte) 0);
        composableLambda6 = new v82(-896360773, false, block6);
        z82 block7 = new z82(12, (byte) 0);
        composableLambda7 = new v82(-670809219, false, block7);
        z82 block8 = new z82(13, (byte) 0);
        composableLambda8 = new v82(-1720181220, false, block8);
        a92 block9 = new a92(0);
        composableLambda9 = new v82(1107483460, false, block9);
        d92 block10 = new d92(19);
        composableLambda10 = new v82(642134058, false, block10);
        f92 block11 = new f92(7);
        composableLambda11 = new v82(-450302804, false, block11);
        f92 block12 = new f92(8);
        composableLambda12 = new v82(501845216, false, block12);
        f92 block13 = new f92(9);
        composableLambda13 = new v82(1958164450, false, block13);
        f92 block14 = new f92(10);
        composableLambda14 = new v82(538840419, false, block14);
        k92 block15 = new k92(12);
        composableLambda15 = new v82(1937912221, false, block15);
        k92 block16 = new k92(13);
        composableLambda16 = new v82(128008636, false, block16);
        j92 block17 = new j92(21);
        composableLambda17 = new v82(-1548712596, false, block17);
        o92 block18 = new o92(22);
        composableLambda18 = new v82(-1990317887, false, block18);
        spacingSpec = new p47(3);
        shapeSpec = new a92(6);
        indicatorSpec = new yv(5);
        flagSpec1 = new kf9(1);
        flagSpec2 = new kf9(2);
        flagSpec3 = new kf9(3);
        flagSpec4 = new kf9(4);
        flagSpec5 = new kf9(5);
        flagSpec6 = new kf9(6);
        flagSpec7 = new kf9(7);
        flagSpec8 = new kf9(8);
        flagSpec0 = new kf9(0);
        STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};
    }
}
