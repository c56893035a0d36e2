/*
 * Draws a bar with fully rounded ends, filled with a horizontal gradient through the app's theme
 * primary colors. The colors and stop positions are built once at construction. onSizeChanged
 * rebuilds the shader and bounds from the new width and height, and onDraw only paints the rounded
 * rectangle with that shader. onMeasure keeps the bar at least 4 dp tall.
 */
package com.example.schedulerename.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.schedulerename.R;

public class ThemeColorBarView extends View {
    private Paint paint;
    private RectF rectF;
    /**
     * colors and positions are paired index by index, so both arrays must keep the same length
     * (nine here) for LinearGradient, with positions rising from 0 to 1.
     */
    private int[] colors;
    private float[] positions;

    public ThemeColorBarView(Context context) {
        super(context);
        init();
    }

    public ThemeColorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThemeColorBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();

        // 从资源文件获取颜色，顺序：
        // 默认(浅色) -> 默认(浅色) -> 薄荷绿 -> 天空蓝 -> 草莓粉 -> 葡萄紫 -> 橙子橘 -> 默认(深色) -> 默认(深色)
        colors = new int[]{
                ContextCompat.getColor(getContext(), R.color.md_theme_light_primary),    // 默认浅色
                ContextCompat.getColor(getContext(), R.color.md_theme_light_primary),    // 默认浅色
                ContextCompat.getColor(getContext(), R.color.mint_theme_primary),       // 薄荷绿
                ContextCompat.getColor(getContext(), R.color.sky_theme_primary),        // 天空蓝
                ContextCompat.getColor(getContext(), R.color.pink_theme_primary),       // 草莓粉
                ContextCompat.getColor(getContext(), R.color.violet_theme_primary),     // 葡萄紫
                ContextCompat.getColor(getContext(), R.color.orange_theme_primary),     // 橙子橘
                ContextCompat.getColor(getContext(), R.color.md_theme_dark_primary),    // 默认深色
                ContextCompat.getColor(getContext(), R.color.md_theme_dark_primary)     // 默认深色
        };

        // 各颜色在渐变中的位置
        positions = new float[]{
                0.0f,
                0.15f,
                0.25f,
                0.35f,
                0.48f,
                0.6f,
                0.705f,
                0.85f,
                1.0f
        };
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient runs from x 0 to w, so each stop sits at position times width; a 200 px bar
        // gets stops at 0, 30, 50, 70, 96, 120, 141, 170 and 200 px.
        super.onSizeChanged(w, h, oldw, oldh);
        // 创建水平渐变
        LinearGradient gradient = new LinearGradient(
                0, 0,                // 起点坐标
                w, 0,                // 终点坐标
                colors,              // 颜色数组
                positions,           // 位置数组
                Shader.TileMode.CLAMP
        );
        paint.setShader(gradient);
        // rectF only gets bounds here; until the first size change it stays empty and onDraw
        // paints nothing.
        rectF.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆角矩形
        float radius = getHeight() / 2f;
        // A radius of half the height rounds both ends fully; a 12 px tall bar gets 6 px corners.
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 4 dp in pixels, truncated: at density 2.625 this is 10 px; a larger measured height from
        // the parent is kept.
        int defaultHeight = (int) (4 * getResources().getDisplayMetrics().density);
        int desiredHeight = Math.max(getMeasuredHeight(), defaultHeight);
        setMeasuredDimension(getMeasuredWidth(), desiredHeight);
    }
}
