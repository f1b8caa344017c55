/*
 * Text view that paints its glyphs with a linear gradient between two colours read from XML
 * attributes; the attribute constructor stores them, and each layout pass that changes the bounds
 * rebuilds the shader on the text paint so it spans the new width.
 */
package com.huawei.hc2016.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.hc2016.R;

public class GradientTextView extends AppCompatTextView {
    private int startColor, endColor, degree;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        // Both colours fall back to opaque black, so unset attributes give plain black text.
        startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, 0xFF000000);
        endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, 0xFF000000);
        degree = typedArray.getInteger(R.styleable.GradientTextView_degree, 0);
        // The TypedArray must be recycled once read so the framework can reuse it.
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader uses absolute pixel coordinates, so it is rebuilt only when the bounds
        // change.
        if (changed) {
            // Horizontal gradient across the full width of the text
            getPaint().setShader(new LinearGradient(0, getHeight() / 2, getWidth(), getHeight() / 2, startColor, endColor, Shader.TileMode.CLAMP));
        }

    }
}
