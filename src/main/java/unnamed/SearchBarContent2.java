/*
 * Two-argument callback that renders one of several small UI pieces chosen by kind, each built
 * from the stored text and ActionCallback2. Every case casts the first argument to x54 and the
 * second to an Integer change mask. Most cases first check composer.O with the low bits of that
 * mask and otherwise take the else branch. Every case returns UnitValue.INSTANCE.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class SearchBarContent2 implements BinaryFunction {

   public final int kind;
   public final String text;
   public final ActionCallback2 modifier;

   public SearchBarContent2(String text, ActionCallback2 modifier, int kind) {
      this.kind = kind;
      this.text = text;
      this.modifier = modifier;
   }

   /**
    * The third int is not stored, so this constructor builds the same object as the three-argument
    * one.
    */
   public SearchBarContent2(String text, ActionCallback2 modifier, int unused, int kind) {
      this.kind = kind;
      this.text = text;
      this.modifier = modifier;
   }

   @Override
   public final Object o(Object first, Object second) {
      int kind = this.kind;
      ActionCallback2 modifier = this.modifier;
      String text = this.text;
      boolean skipped = false;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0: {
            x54 composer = (x54) first;
            int changed = (Integer) second;
            // composer.O gets bit 0 of changed and whether the low two bits differ from 2; changed
            // 2 gives (0, false) and changed 3 gives (1, true).
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               BorderElement fillModifier = SizeModifiers.c;
               IntrinsicMeasurePolicy policy = RememberUtils.d(AppUtils.topStart, false);
               int hash = Long.hashCode(composer.T);
               p87 locals = composer.l();
               Rule materialized = ModifierUtils.q(composer, fillModifier);
               ComposeLocals.v.getClass();
               db2 nodeFactory = ComposeSlots.b;
               // From here through the BitPacking writes, a container is set up with the top-start
               // policy, the locals, the hash key and the materialized modifier; composer.S
               // chooses between k with nodeFactory and l0.
               composer.c0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.l0();
               }

               BitPacking.W(ComposeSlots.f, composer, policy);
               BitPacking.W(ComposeSlots.e, composer, locals);
               Integer hashKey = hash;
               BitPacking.W(ComposeSlots.g, composer, hashKey);
               BitPacking.V(composer, ComposeSlots.h);
               BitPacking.W(ComposeSlots.d, composer, materialized);
               String label = this.text;
               boolean blank = StringUtils2.A0(label);
               ActionCallback2 callback = this.modifier;
               Modifier2 base = Modifier2.b;
               AlignScopeImpl scope = AlignScopeImpl.a;
               // Blank text, as judged by StringUtils2.A0, shows only a centered icon wired to the
               // callback. Otherwise the label fills the box and an action panel with the edit
               // drawable sits at the bottom end.
               if (blank) {
                  composer.Y(-2126450254);
                  ComposeHelpers2.DrawIcon("", callback, scope.a(base, AppUtils.centerAlignment), false, composer, 0);
                  composer.p(false);
               } else {
                  composer.Y(-2126250025);
                  ComposableRenderer.e(label, fillModifier, "", null, null, null, false, composer, 432, 1016);
                  ComposeUtils4.showActionPanel(ModifierFactory.S(scope.a(base, AppUtils.bottomEnd), 0.0F, 0.0F, 0.0F, 4.0F, 7), callback, false,
                          R.drawable.rounded_edit_24, null, composer, 0, 52);
                  composer.p(false);
               }

               composer.p(true);
            } else {
               com.tornevia.android.bookbox.R();
            }

            return unit;
         }
         case 1: {
            x54 composer = (x54) first;
            int changed = (Integer) second;
            // skipped is always false, so this is the same test as case 0; cases 1 and 2 render
            // the same back-arrow item.
            if (composer.O(changed & 1, (changed & 3) != 2 ? true : skipped)) {
               Integer icon = R.drawable.rounded_arrow_back_24;
               ok3.e(this.text, null, icon, null, null, this.modifier, null, composer, 0, 90);
            } else {
               com.tornevia.android.bookbox.R();
            }

            return unit;
         }
         case 2: {
            x54 composer = (x54) first;
            int changed = (Integer) second;
            if (composer.O(changed & 1, (changed & 3) != 2 ? true : skipped)) {
               Integer icon = R.drawable.rounded_arrow_back_24;
               ok3.e(this.text, null, icon, null, null, this.modifier, null, composer, 0, 90);
            } else {
               com.tornevia.android.bookbox.R();
            }

            return unit;
         }
         case 3: {
            // Cases 3 and 5 skip the composer.O check and only unbox second, so a null second
            // fails here; both pass ComposeKeys.E(1) last.
            x54 composer = (x54) first;
            ((Integer) second).getClass();
            ComposeHelpers2.DrawLabelBox(text, modifier, composer, ComposeKeys.E(1));
            return unit;
         }
         case 4: {
            x54 composer = (x54) first;
            int changed = (Integer) second;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               composer.Y(-1086784587);
               // Blank text is replaced by the helper string resource before the close-icon item
               // is drawn.
               String title = StringUtils2.A0(text) ? StringResources.N(R.string.helper, composer) : text;
               composer.p(false);
               ok3.e(title, null, R.drawable.rounded_close_24, null, null, this.modifier, null, composer, 0, 90);
            } else {
               com.tornevia.android.bookbox.R();
            }

            return unit;
         }
         case 5: {
            x54 composer = (x54) first;
            ((Integer) second).getClass();
            LayoutUtilsKt.q(text, modifier, composer, ComposeKeys.E(1));
            return unit;
         }
         default: {
            x54 composer = (x54) first;
            int changed = (Integer) second;
            // Any kind outside 0 to 5 lands here and draws LayoutUtilsKt.q like case 5, but behind
            // the composer.O check and with 0 as the last argument.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               LayoutUtilsKt.q(text, modifier, composer, 0);
            } else {
               com.tornevia.android.bookbox.R();
            }

            return unit;
         }
      }
   }
}
