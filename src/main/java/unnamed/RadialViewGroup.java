/*
 * Base layout for a radial, clock-style group. The constructor inflates the group's layout into
 * itself, installs a rounded, filled drawable as the background and reads one dimension from the
 * styled attributes. Adding or removing a child posts a single update task on the view's handler.
 * Subclasses set up their children in initViews once inflation finishes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornevia.android.bookbox.R;

public abstract class RadialViewGroup extends ConstraintLayout {
    public final TintableBackground clockFace;
    public final IndexedRunnable updateTask;
    public int dimension;

    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        TintableBackground materialShapeDrawable = new TintableBackground();
        this.clockFace = materialShapeDrawable;
        ColorFilterSpec cornerSize = new ColorFilterSpec(0.5f);
        // The shape appearance model is copied with the new corner size, so its other settings are
        // kept.
        materialShapeDrawable.setShapeAppearanceModel(
                materialShapeDrawable.drawableState
                        .shapeAppearanceModel
                        .withCornerSize(cornerSize));
        this.clockFace.setFillColor(ColorStateList.valueOf(-1));
        // clockFace is the background, which is why setBackgroundColor below recolours it instead
        // of replacing it.
        setBackground(this.clockFace);
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, MaterialStyleables.RADIAL_VIEW_GROUP, R.attr.materialClockStyle, 0);
        // Read from index 0 of the RADIAL_VIEW_GROUP styleable, in pixels, and 0 when the
        // attribute is unset.
        this.dimension =
                typedArray.getDimensionPixelSize(
                        0,
                        0);
        this.updateTask = new IndexedRunnable(15, this);
        // Recycled only after every read, as TypedArray requires.
        typedArray.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // -1 is View.NO_ID, so any child without an id gets a generated one.
        if(child.getId() == -1) {
            child.setId(View.generateViewId());
        }

        // getHandler is null while the view is detached, and then nothing is posted; removing
        // before posting collapses several child changes into one pending run of the task.
        Handler handler = this.getHandler();
        if(handler != null) {
            IndexedRunnable task = this.updateTask;
            handler.removeCallbacks(task);
            handler.post(task);
        }
    }

    public abstract void initViews();

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.initViews();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler handler = this.getHandler();
        if(handler != null) {
            IndexedRunnable task = this.updateTask;
            handler.removeCallbacks(task);
            handler.post(task);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        this.clockFace.setFillColor(ColorStateList.valueOf(color));
    }
}
