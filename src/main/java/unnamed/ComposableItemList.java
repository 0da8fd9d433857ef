/*
 * Emits one episode entry for a list index each time k is called. The constructor that was used
 * fixes kind, and kind picks one of two behaviours. Kind 0 reads Episode objects. Depending on a
 * boolean state, it draws either a ButtonBuilder button or a bordered SurfaceFactory surface,
 * coloured by whether the episode number is at or below the current one. Kind 1 reads plain
 * numbers and marks only the number equal to the current one as selected. In both kinds, a click
 * callback is reused from the composer unless its inputs were flagged as changed.
 */
package unnamed;

import java.util.List;

public final class ComposableItemList implements n44 {
   /**
    * Is 1 when built with ItemContent2 and 0 when built with mm6; k treats 0 as one case and every
    * other value as the default case.
    */
   public final int kind;
   /**
    * Kind 0 casts its elements to Episode and kind 1 casts them to Number; the index passed to k
    * must lie within the list.
    */
   public final List $episodes;
   public final int $currentEpisode;
   public final h44 $onEpisodeClick;
   /**
    * Holds the mm6 boolean state for kind 0 and the ItemContent2 for kind 1; k casts it by kind,
    * so the value stored and kind must match.
    */
   public final Object $isEpisodeOffsetEnabled;

   /**
    * Builds kind 1. Its parameter order differs from the kind 0 constructor.
    */
   public ComposableItemList(List episodes, int currentEpisode, ItemContent2 itemContent, h44 onEpisodeClick) {
      this.kind = 1;
      this.$episodes = episodes;
      this.$currentEpisode = currentEpisode;
      this.$isEpisodeOffsetEnabled = itemContent;
      this.$onEpisodeClick = onEpisodeClick;
   }

   public ComposableItemList(int currentEpisode, h44 onEpisodeClick, mm6 isEpisodeOffsetEnabled, List episodes) {
      this.kind = 0;
      this.$episodes = episodes;
      this.$currentEpisode = currentEpisode;
      this.$onEpisodeClick = onEpisodeClick;
      this.$isEpisodeOffsetEnabled = isEpisodeOffsetEnabled;
   }

   /**
    * Casts its four arguments to an item scope, an index, a composer and a change mask, builds the
    * dirty mask, then branches on kind; every path returns UnitValue.INSTANCE.
    */
   @Override
   public final Object k(Object o, Object o1, Object o2, Object o3) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      ArrangementSpec empty = ComposeDefaults2.a;
      int currentEpisode = this.$currentEpisode;
      Modifier2 baseModifier = Modifier2.b;
      List episodes = this.$episodes;
      Object state = this.$isEpisodeOffsetEnabled;
      h44 onEpisodeClick = this.$onEpisodeClick;
      switch (kind) {
         case 0: {
            dn5 itemScope = (dn5)o;
            int index = ((Number)o1).intValue();
            x54 composer = (x54)o2;
            int changed = ((Number)o3).intValue();
            int dirty;
            // Example: changed=0 with f returning false gives dirty=2; if d(index) is also false,
            // dirty becomes 2|16=18.
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.f(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            // The body runs only when O returns true, otherwise only R is called. With dirty=18,
            // 18&0x93 is 18, which is not 146, so the second argument is true. With dirty=146 it
            // would be false.
            if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
               Episode episode = (Episode)episodes.get(index);
               composer.Y(1877493525);
               // When the state holds true, a ButtonBuilder button is used. reached is true for
               // numbers at or below currentEpisode: episode 3 with current 5 is reached, episode
               // 6 is not.
               if ((Boolean)((mm6)state).getValue()) {
                  composer.Y(1877440049);
                  Rule modifier = SizeModifiers.d(baseModifier, 1.0F);
                  int number = episode.a;
                  boolean reached = number <= currentEpisode;
                  String label = String.valueOf(number);
                  // The non-short-circuit | makes both f and h run on every pass, even when the
                  // first already reports a change.
                  boolean invalid = composer.f(onEpisodeClick) | composer.h(episode);
                  Object onClick = composer.L();
                  // A new ClickLambda (variant 0) is built and passed to i0 only when a change was
                  // flagged or L returned the ComposeDefaults2.a sentinel; otherwise the object L
                  // returned is reused as the callback.
                  if (invalid || onClick == empty) {
                     onClick = new ClickLambda(onEpisodeClick, episode, 0);
                     composer.i0(onClick);
                  }

                  ButtonBuilder.g(modifier, reached, label, 0, (ActionCallback2)onClick, null, composer, 6, 40);
                  composer.p(false);
               } else {
                  composer.Y(1877888495);
                  ColorTriple colors;
                  // Reached episodes take theme fields c, d and c, so the container and outline
                  // share one colour; unreached ones take p, q and B.
                  if (episode.a <= currentEpisode) {
                     composer.Y(1877936886);
                     ThemeLocalKey themeKey = ThemeLocals.a;
                     Color2 container = new Color2(((AppTheme)composer.j(themeKey)).a.c);
                     Color2 content = new Color2(((AppTheme)composer.j(themeKey)).a.d);
                     Color2 outline = new Color2(((AppTheme)composer.j(themeKey)).a.c);
                     colors = new ColorTriple(container, content, outline);
                     composer.p(false);
                  } else {
                     composer.Y(1878261642);
                     ThemeLocalKey themeKey = ThemeLocals.a;
                     Color2 container = new Color2(((AppTheme)composer.j(themeKey)).a.p);
                     Color2 content = new Color2(((AppTheme)composer.j(themeKey)).a.q);
                     Color2 outline = new Color2(((AppTheme)composer.j(themeKey)).a.B);
                     colors = new ColorTriple(container, content, outline);
                     composer.p(false);
                  }

                  // The long a of each Color2 is unpacked; the third becomes a stroke of width
                  // 1.0F around the surface.
                  long containerColor = ((Color2)colors.a).a;
                  long contentColor = ((Color2)colors.b).a;
                  long borderColor = ((Color2)colors.c).a;
                  ShapeKey shape = ShapeDefaults.b;
                  e61 border = ComposableHelpersKt.createStroke(1.0F, borderColor);
                  boolean invalid = composer.f(onEpisodeClick) | composer.h(episode);
                  Object onClick = composer.L();
                  if (invalid || onClick == empty) {
                     // Same reuse rule as the button path, but variant 1 of ClickLambda.
                     onClick = new ClickLambda(onEpisodeClick, episode, 1);
                     composer.i0(onClick);
                  }

                  ActionCallback2 callback = (ActionCallback2)onClick;
                  int current = this.$currentEpisode;
                  // The surface gets shape ShapeDefaults.b and the stroke, and its inner content
                  // receives both colours, the episode and the current episode through
                  // ComposableRowLambda.
                  SurfaceFactory.c(callback, null, false, shape, 0L, 0L, 0.0F, 0.0F, border, null, ComposableFactory.A(-649405029, new ComposableRowLambda(containerColor, contentColor, episode, current), composer), composer, 0, 758);
                  composer.p(false);
               }

               composer.p(false);
            } else {
               composer.R();
            }

            return unit;
         }
         // Uses the same dirty-mask handling as kind 0, but reads no state switch and has only the
         // button form.
         default: {
            dn5 itemScope = (dn5)o;
            int index = ((Number)o1).intValue();
            x54 composer = (x54)o2;
            int changed = ((Number)o3).intValue();
            ItemContent2 itemContent = (ItemContent2)state;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
               int number = ((Number)episodes.get(index)).intValue();
               composer.Y(1321077351);
               Rule modifier = SizeModifiers.d(baseModifier, 1.0F);
               // Only an exact match is selected, unlike kind 0's <= test. With current 5, number
               // 5 is selected and 3 is not.
               boolean selected = number == currentEpisode;
               String label = String.valueOf(number);
               // All three checks run because of |; including d(number) means a flagged change of
               // number also forces a new SelectLambda.
               boolean invalid = composer.f(itemContent) | composer.f(onEpisodeClick) | composer.d(number);
               Object onSelect = composer.L();
               if (invalid || onSelect == empty) {
                  onSelect = new SelectLambda(itemContent, onEpisodeClick, number, 0);
                  composer.i0(onSelect);
               }

               ButtonBuilder.g(modifier, selected, label, 0, (ActionCallback2)onSelect, null, composer, 6, 40);
               composer.p(false);
            } else {
               composer.R();
            }

            return unit;
         }
      }
   }
}
