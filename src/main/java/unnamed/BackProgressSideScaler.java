/*
 * Scales a container view while a back gesture runs, then scales each direct child to counter the
 * container's change. Each call runs the inherited interpolator on the progress value and turns
 * the gesture's edge into an absolute left or right side. It divides the three pixel distances
 * loaded from resources by the view's current width or height to get scale fractions. The
 * container is pivoted on the gesture's side, and each child is pivoted on the parent's opposite
 * edge and top. The view must be laid out, because a zero or negative size leaves every scale
 * unchanged.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.tornevia.android.bookbox.R;

/**
 * Scales a side container and its children while a back gesture progresses.
 */
public final class BackProgressSideScaler extends BackProgressBase {

    /**
     * Pixel amount the width may shrink at full progress, turned into a fraction of the current
     * width on each call; the grow and height distances below work the same way.
     */
    public final float maxScaleXShrinkDistance;
    public final float maxScaleXGrowDistance;
    public final float maxScaleYDistance;

    public BackProgressSideScaler(View rootView) {
        super(rootView);

        maxScaleXShrinkDistance =
                rootView.getResources()
                        .getDimension(
                                R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        maxScaleXGrowDistance =
                rootView.getResources()
                        .getDimension(
                                R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        maxScaleYDistance =
                rootView.getResources()
                        .getDimension(
                                R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    /**
     * sourceEdge is a Gravity value, resolved against the view's layout direction so that start
     * and end edges map to left or right.
     */
    public final void applyBackProgress(float progress, int sourceEdge, boolean isTriggered) {
        progress = interpolator.getInterpolation(progress);

        final boolean left =
                (Gravity.getAbsoluteGravity(sourceEdge, view.getLayoutDirection())
                        & Gravity.LEFT)
                        == Gravity.LEFT;
        // Shrinks when the trigger state matches the side: a triggered left-edge gesture or an
        // untriggered right-edge gesture shrinks, and the other two cases grow.
        final boolean shrinkEnabled = isTriggered == left;

        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            // Invalid view size. Do not apply scaling.
            return;
        }

        // Example: a 24 px shrink distance on a 240 px wide view gives 0.1, so scaleX falls toward
        // 0.9 as interpolated progress nears 1.
        float maxScaleXShrinkProgress = maxScaleXShrinkDistance / (float) width;
        float maxScaleXGrowProgress = maxScaleXGrowDistance / (float) width;
        float maxScaleYProgress = maxScaleYDistance / (float) height;

        // Scaling about the edge the gesture came from keeps that edge fixed on screen.
        float pivotX = left ? 0 : width;
        float scaleX = 1;
        float scaleY;

        view.setPivotX(pivotX);

        float scaleXProgress =
                AnimationMath.lerp(
                        /* startValue= */ 0,
                        /* endValue= */ shrinkEnabled ? -maxScaleXShrinkProgress : maxScaleXGrowProgress,
                        progress);
        scaleX += scaleXProgress;
        scaleY = 1 - AnimationMath.lerp(0, maxScaleYProgress, progress);
        // A NaN from the interpolated progress leaves both scales as they were.
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }

        view.setScaleX(scaleX);
        view.setScaleY(scaleY);

        if (view instanceof ViewGroup) {
            ViewGroup rootViewGroup = (ViewGroup) view;
            for (int i = 0; i < rootViewGroup.getChildCount(); ++i) {
                View child = rootViewGroup.getChildAt(i);

                // Reverse X scaling on children of RootViewGroup to keep the content size
                // constant except stretching.
                child.setPivotX(left ? (width - child.getRight() + child.getWidth()) : -child.getLeft());
                child.setPivotY(-child.getTop());

                // Only shrinking is undone: a scaleXProgress of -0.1 gives 1.1, and 0.9 times 1.1
                // leaves 0.99 overall, while growth is left uncompensated.
                float inverseScaleX = shrinkEnabled ? 1 - scaleXProgress : 1;
                // Compensate the height for the container's changed aspect ratio.
                float inverseScaleY = scaleY != 0 ? (scaleX / scaleY) * inverseScaleX : 1f;
                if (Float.isNaN(inverseScaleX) || Float.isNaN(inverseScaleY)) {
                    continue;
                }

                child.setScaleX(inverseScaleX);
                child.setScaleY(inverseScaleY);
            }
        }
    }
}
