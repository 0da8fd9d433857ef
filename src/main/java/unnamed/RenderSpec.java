/*
 * Holds a fixed set of records and writes them to a sink in a fixed order: two panels, header bar,
 * footer bar, scroll, grid, then the style record. The constructor fills every record with default
 * settings. appendTo only reads the records and never changes them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class RenderSpec extends RecordContainer {
   public final ArrayList children;
   public final BarRecord footerBar;
   public final BarRecord headerBar;
   public final GridRecord gridSpec;
   public final PanelRecord startPanel;
   public final PanelRecord endPanel;
   public final ScrollRecord scrollBar;
   public final StyleRecord styleSpec;

   /**
    * The resulting defaults are empty panels, blank bars, scroll value 0, and a style with scale
    * 100, 300 by 300 resolution, margins of 0.5 and one copy.
    */
   public RenderSpec() {
      new ArrayList();
      this.children = new ArrayList();
      this.startPanel = new PanelRecord(0);
      this.endPanel = new PanelRecord(1);
      this.headerBar = new BarRecord("", 1);
      this.footerBar = new BarRecord("", 0);
      ScrollRecord scroll = new ScrollRecord(6);
      scroll.value = 0;
      this.scrollBar = scroll;
      this.gridSpec = new GridRecord(14);
      StyleRecord style = new StyleRecord(1);
      style.paperSize = 1;
      style.scale = 100;
      style.pageStart = 1;
      style.fitWidth = 1;
      style.fitHeight = 1;
      style.options = 2;
      style.horizontalResolution = 300;
      style.verticalResolution = 300;
      style.headerMargin = 0.5;
      style.footerMargin = 0.5;
      style.copies = 1;
      this.styleSpec = style;
   }

   @Override
   public final void appendTo(RecordSink sink) {
      PanelRecord panel = this.startPanel;
      // A panel is written only if it has entries, so the empty panels set up by the constructor
      // are skipped until something fills them.
      if (panel != null && !panel.entries.isEmpty()) {
         sink.add(panel);
      }

      panel = this.endPanel;
      if (panel != null && !panel.entries.isEmpty()) {
         sink.add(panel);
      }

      // Header and footer are always written. A null field is replaced by a blank bar with the
      // same second argument as its default: 1 for the header, 0 for the footer.
      BarRecord bar = this.headerBar;
      if (bar == null) {
         sink.add(new BarRecord("", 1));
      } else {
         sink.add(bar);
      }

      bar = this.footerBar;
      if (bar == null) {
         sink.add(new BarRecord("", 0));
      } else {
         sink.add(bar);
      }

      // Scroll and grid records are written whenever they are non-null.
      ScrollRecord scroll = this.scrollBar;
      if (scroll != null) {
         sink.add(scroll);
      }

      GridRecord grid = this.gridSpec;
      if (grid != null) {
         sink.add(grid);
      }

      // The style record goes last, and only when children is empty. If there is any child, the
      // first one is null-checked and ErrorHelper.fail is called instead, so no style record is
      // written.
      Iterator iterator = this.children.iterator();
      if (!iterator.hasNext()) {
         StyleRecord style = this.styleSpec;
         if (style != null) {
            sink.add(style);
         }

         return;
      }

      iterator.next().getClass();
      ErrorHelper.fail();
   }
}
