// Stand-in for the app's modified gesture-views 2.5.2 com.alexvasilkov.gestures.views.GestureImageView (the build
// drops the served class): the library's zoomable ImageView, driven by the served GestureControllerForPager, plus
// a point in image coordinates (setPointX/setPointY) whose place on screen goes to a PointInterface.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.GestureControllerForPager;
import com.alexvasilkov.gestures.PointInterface;
import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.State;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;
import com.alexvasilkov.gestures.utils.ClipHelper;
import com.alexvasilkov.gestures.views.interfaces.AnimatorView;
import com.alexvasilkov.gestures.views.interfaces.ClipBounds;
import com.alexvasilkov.gestures.views.interfaces.ClipView;
import com.alexvasilkov.gestures.views.interfaces.GestureView;

public class GestureImageView extends ImageView implements GestureView, ClipView, ClipBounds, AnimatorView {
    private GestureControllerForPager controller;
    private final ClipHelper clipViewHelper = new ClipHelper(this);
    private final ClipHelper clipBoundsHelper = new ClipHelper(this);
    private final Matrix imageMatrix = new Matrix();
    private ViewPositionAnimator positionAnimator;
    private PointInterface pointInterface;
    private float pointX = Float.NaN;
    private float pointY = Float.NaN;

    public GestureImageView(Context context) {
        this(context, null, 0);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ensureControllerCreated();
        controller.getSettings().initFromAttributes(context, attrs);
        controller.addOnStateChangeListener(new GestureController.OnStateChangeListener() {
            @Override
            public void onStateChanged(State state) {
                applyState(state);
            }

            @Override
            public void onStateReset(State oldState, State newState) {
                applyState(newState);
            }
        });
        setScaleType(ScaleType.MATRIX);
    }

    /** ImageView's constructor may set a drawable before this class's fields are set. */
    private void ensureControllerCreated() {
        if (controller == null) {
            controller = new GestureControllerForPager(this);
        }
    }

    public void setPointInterface(PointInterface pointInterface) {
        this.pointInterface = pointInterface;
        showPoint();
    }

    /** The point's x in the image's own pixels. */
    public void setPointX(float x) {
        pointX = x;
        showPoint();
    }

    /** The point's y in the image's own pixels. */
    public void setPointY(float y) {
        pointY = y;
        showPoint();
    }

    private void showPoint() {
        if (pointInterface == null || Float.isNaN(pointX) || Float.isNaN(pointY)) {
            return;
        }
        float[] point = {pointX, pointY};
        imageMatrix.mapPoints(point);
        pointInterface.getPoint(getX() + getPaddingLeft() + point[0], getY() + getPaddingTop() + point[1],
                point[0], point[1]);
    }

    @Override
    public void draw(Canvas canvas) {
        clipBoundsHelper.onPreDraw(canvas);
        clipViewHelper.onPreDraw(canvas);
        super.draw(canvas);
        clipViewHelper.onPostDraw(canvas);
        clipBoundsHelper.onPostDraw(canvas);
    }

    @Override
    public GestureControllerForPager getController() {
        return controller;
    }

    @Override
    public ViewPositionAnimator getPositionAnimator() {
        if (positionAnimator == null) {
            positionAnimator = new ViewPositionAnimator(this);
        }
        return positionAnimator;
    }

    @Override
    public void clipView(RectF rect, float rotation) {
        clipViewHelper.clipView(rect, rotation);
    }

    @Override
    public void clipBounds(RectF rect) {
        clipBoundsHelper.clipView(rect, 0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controller.onTouch(this, event);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        controller.getSettings().setViewport(width - getPaddingLeft() - getPaddingRight(),
                height - getPaddingTop() - getPaddingBottom());
        controller.resetState();
    }

    /** Tells the controller the new image size; a same-shaped image keeps the zoom the old one had. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        ensureControllerCreated();
        Settings settings = controller.getSettings();
        float oldWidth = settings.getImageW();
        float oldHeight = settings.getImageH();
        if (drawable == null) {
            settings.setImage(0, 0);
        } else if (drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1) {
            settings.setImage(settings.getMovementAreaW(), settings.getMovementAreaH());
        } else {
            settings.setImage(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        float width = settings.getImageW();
        float height = settings.getImageH();
        if (width > 0 && height > 0 && oldWidth > 0 && oldHeight > 0) {
            controller.getStateController().setTempZoomPatch(Math.min(oldWidth / width, oldHeight / height));
            controller.updateState();
            controller.getStateController().setTempZoomPatch(0f);
        } else {
            controller.resetState();
        }
    }

    protected void applyState(State state) {
        state.get(imageMatrix);
        setImageMatrix(imageMatrix);
        showPoint();
    }
}
