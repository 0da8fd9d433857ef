/*
 * Paints an SVG document on a canvas by wiring a fresh renderer to the document holder on each
 * draw call. draw fills in default options and a viewport the size of the canvas. It then appends
 * any extra rules from the options to the document's queue, sets up the renderer's state and
 * stacks, and renders. Finally it removes every RenderOptions command from that shared queue, so
 * the extra rules do not stay in the document.
 */
package unnamed;

import android.graphics.Canvas;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

// Image that renders an SVG document onto a canvas.
public final class SvgDrawable implements Paintable {
   public final ShowHolder document;
   public final TypedHolder options;
   public final int width;
   public final int height;

   public SvgDrawable(ShowHolder document, TypedHolder options, int width, int height) {
      this.document = document;
      this.options = options;
      this.width = width;
      this.height = height;
   }

   @Override
   public final int getWidth() {
      return this.height;
   }

   @Override
   public final int getHeight() {
      return this.width;
   }

   @Override
   public final long getId() {
      return 2048L;
   }

   @Override
   public final boolean isVisible() {
      return true;
   }

   @Override
   public final void draw(Canvas canvas) {
      ShowHolder holder = this.document;
      holder.getClass();
      RenderQueue queue = (RenderQueue)holder.renderQueue;
      TypedHolder options = this.options;
      // Without options, a new holder is made for each call, so nothing from that default carries
      // into the next draw.
      if (options == null) {
         options = new TypedHolder(25);
      }

      // With no viewport set, the canvas size is used from origin 0,0. This value is written into
      // the caller's options object when one was passed.
      if ((ViewBox)options.second == null) {
         float width = (float)canvas.getWidth();
         float height = (float)canvas.getHeight();
         options.second = new ViewBox(0.0F, 0.0F, width, height, 2);
      }

      RetryDispatcher renderer = new RetryDispatcher();
      renderer.canvas = canvas;
      renderer.holder = holder;
      SvgDocument svgDocument = (SvgDocument)holder.svgDocument;
      // An empty document only logs a warning. The queue has not been touched yet, so nothing
      // needs undoing.
      if (svgDocument == null) {
         Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
         return;
      }

      ViewBox rootViewPort = svgDocument.viewBox;
      PreserveAspect rootPreserveAspectRatio = svgDocument.aspect;
      RenderQueue extraRules = (RenderQueue)options.first;
      if (extraRules != null) {
         ArrayList rules = extraRules.items;
         // Rules are appended only when the extra queue has a non-null, non-empty item list.
         if ((rules != null ? rules.size() : 0) > 0) {
            queue.append((RenderQueue)options.first);
         }
      }

      renderer.state = new RenderState();
      renderer.stateStack = new Stack<>();
      renderer.bind((RenderState)renderer.state, SvgStyle.defaultStyle());
      RenderState state = (RenderState)renderer.state;
      // The base state gets no clip path and starts invisible. A copy of it is pushed so the stack
      // has a bottom entry before rendering.
      state.clipPath = null;
      state.visible = false;
      ((Stack)renderer.stateStack).push(new RenderState(state));
      renderer.markerStack = new Stack<>();
      renderer.useStack = new Stack<>();
      Boolean visible = svgDocument.visible;
      // The document's own visibility flag, when set, overrides the invisible default.
      if (visible != null) {
         ((RenderState)renderer.state).visible = visible;
      }

      renderer.beginRender();
      ViewBox viewPort = new ViewBox((ViewBox)options.second);
      LengthSpec xSpec = svgDocument.xSpec;
      if (xSpec != null) {
         // The document's x and y lengths are resolved through the renderer against the viewport's
         // current values.
         viewPort.x = xSpec.resolve(renderer, viewPort.x);
      }

      LengthSpec ySpec = svgDocument.ySpec;
      if (ySpec != null) {
         viewPort.y = ySpec.resolve(renderer, viewPort.y);
      }

      renderer.renderDocument(svgDocument, viewPort, rootViewPort, rootPreserveAspectRatio);
      renderer.endRender();
      RenderQueue addedRules = (RenderQueue)options.first;
      if (addedRules != null) {
         ArrayList added = addedRules.items;
         // This removes every RenderOptions command, not only the ones this call appended, and
         // runs only when the options carried a non-empty list.
         if ((added != null ? added.size() : 0) > 0) {
            // Drop the rules that were appended from the render options.
            CommandType type = CommandType.RenderOptions;
            ArrayList queued = queue.items;
            if (queued != null) {
               Iterator iterator = queued.iterator();

               while (iterator.hasNext()) {
                  if (((RenderCommand)iterator.next()).type == type) {
                     iterator.remove();
                  }
               }
            }
         }
      }
   }
}
