/*
 * Draws a semicircular gauge. The gauge has a background track arc and a progress arc sized by
 * currentValue/maxValue, with tick lines, fixed labels, the whole-number value under the center
 * and a needle with a center ball. onDraw rebuilds all geometry from the current view size on
 * every pass and then calls the helpers in a fixed order (ticks, labels, value text, pointer), so
 * the needle and ball paint over everything drawn before them. The Paint objects are shared state
 * built once in init, which every constructor calls. Setters store a value, update the matching
 * Paint where there is one, and call invalidate. setCurrentValue either clamps and applies a value
 * at once or animates toward it with a ValueAnimator that rewrites currentValue on each frame.
 */
package com.example.module_lzq_shisuhome.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class SpeedometerView extends View {

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private Paint minorTickPaint;
    /**
     * No setter changes this. It is the divisor for the arc sweep and the needle angle, the loop
     * limit for ticks, and the upper clamp in both setCurrentValue overloads.
     */
    private float maxValue = 240f; // 最大值
    private float currentValue = 0f;
    private int backgroundColor = Color.parseColor("#2C3E50");
    private int progressColor = Color.parseColor("#3498DB");
    private float strokeWidth = 30f; // 弧线宽度
    private float gapAngle = 180f; // 半圆角度
    /**
     * Canvas angles run clockwise from the positive x axis because y points down, so 180 is the
     * left side, 270 the top and 360 the right; a 180 degree sweep from here passes over the top.
     */
    private float startAngle = 180f; // 设置起始角度为180度，对应左侧水平位置

    private Bitmap pointerBitmap; // 自定义指针Bitmap（当前未用于绘制）
    private float pointerPivotX; // 指针支撑点X坐标（当前未使用）
    private float pointerPivotY; // 指针支撑点Y坐标（当前未使用）
    private Matrix pointerMatrix = new Matrix(); // 指针矩阵（当前未使用）
    private float pointerAngle = 0; // 指针角度（当前未使用）

    private RectF rectF;
    private float tickMargin = 10f; // 刻度边距

    private String[] speedMarks = {"0", "30", "60", "90", "120", "150", "180", "210", "240"}; // 速度标记
    /**
     * Each entry is 180 + mark / 240 * 180, so "90" sits at 180 + 67.5 = 247.5. Both arrays are
     * fixed and do not follow maxValue, startAngle or gapAngle. The draw loop indexes this array
     * by speedMarks.length, so the two must keep the same length.
     */
    private float[] speedAngles = {180f, 202.5f, 225f, 247.5f, 270f, 292.5f, 315f, 337.5f, 360f}; // 半圆角度
    private float textMargin = 60f; // 文字与刻度的距离
    private float minorTickLength = 15f; // 小刻度长度

    private float pointerLength = 120f; // 指针长度
    private float pointerBallRadius = 20f; // 中心球半径
    private Paint pointerPaint; // 指针画笔
    private float pointerWidth = 8f; // 指针宽度
    private Paint currentSpeedPaint; // 当前速度画笔
    private int currentSpeedTextColor = Color.WHITE; // 默认文字颜色

    private Paint pointerTipPaint; // 指针端部画笔
    private int pointerColor = Color.parseColor("#2196F3"); // 默认蓝色指针
    private int pointerTipColor = Color.parseColor("#2196F3"); // 默认蓝色指针端部
    private Paint pointerBallPaint; // 中心球画笔
    private int pointerBallColor = Color.parseColor("#1976D2"); // 默认深蓝色中心球
    private Paint pointerInnerBallPaint; // 中心球内部画笔
    private int innerBallColor = Color.parseColor("#BBDEFB"); // 默认浅蓝色内部

    private float speedMarkTextSize = 40f; // 速度标记文字大小，默认40像素

    public SpeedometerView(Context context) {
        super(context);
        init();
    }

    public SpeedometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpeedometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND); // 圆角处理

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 圆角处理

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40f); // 文字大小
        textPaint.setTextSize(speedMarkTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minorTickPaint.setColor(Color.WHITE);
        minorTickPaint.setStyle(Paint.Style.STROKE);
        minorTickPaint.setStrokeWidth(3f);

        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(pointerColor);
        pointerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointerPaint.setStrokeWidth(pointerWidth);

        pointerTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerTipPaint.setColor(pointerTipColor);
        pointerTipPaint.setStyle(Paint.Style.FILL);

        pointerBallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerBallPaint.setColor(pointerBallColor);
        pointerBallPaint.setStyle(Paint.Style.FILL);

        pointerInnerBallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerInnerBallPaint.setColor(innerBallColor);
        pointerInnerBallPaint.setStyle(Paint.Style.FILL);

        rectF = new RectF();

        currentSpeedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentSpeedPaint.setColor(currentSpeedTextColor);
        currentSpeedPaint.setTextSize(80f); // 设置当前速度文字大小
        currentSpeedPaint.setTextAlign(Paint.Align.CENTER);
        currentSpeedPaint.setTypeface(Typeface.DEFAULT_BOLD); // 设置为加粗字体
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is inset by half the stroke width because a stroke is centered on its path.
        // Without the inset, the outer half of the arc would be clipped at the view edges.
        rectF.set(strokeWidth / 2f, strokeWidth / 2f, getWidth() - strokeWidth / 2f, getHeight() - strokeWidth / 2f);

        canvas.drawArc(rectF, startAngle, gapAngle, false, backgroundPaint);

        // For example, 120 of 240 gives a 90 degree sweep from 180 to 270, which ends at the top
        // of the arc. A value of 0 gives a zero sweep.
        float sweepAngle = (currentValue / maxValue) * gapAngle;
        canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);

        drawMinorTicks(canvas);
        drawSpeedMarks(canvas);
        drawCurrentSpeed(canvas);
        drawPointer(canvas);
    }

    private void drawSpeedMarks(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // For a 600 px wide view, (600 - 30) / 2 - 60 = 225, so labels sit 60 px inside the arc's
        // center line. The horizontal center comes from the width and the vertical center from the
        // height.
        float radius = (getWidth() - strokeWidth) / 2f - textMargin;

        // 设置文字大小
        float originalTextSize = textPaint.getTextSize();
        // textPaint is set to speedMarkTextSize only in init, so applying it here on every draw
        // lets setSpeedMarkTextSize take effect. The saved size is restored afterwards.
        textPaint.setTextSize(speedMarkTextSize);

        for (int i = 0; i < speedMarks.length; i++) {
            float angle = speedAngles[i];
            float textX = (float) (centerX + radius * Math.cos(Math.toRadians(angle)));
            float textY = (float) (centerY + radius * Math.sin(Math.toRadians(angle)));
            // drawText treats y as the text baseline. Adding a third of the text size lowers the
            // baseline so the label sits roughly centered on the computed point.
            canvas.drawText(speedMarks[i], textX, textY + speedMarkTextSize/3, textPaint);
        }

        // 恢复原始文字大小
        textPaint.setTextSize(originalTextSize);
    }

    // 设置速度标记文字大小
    public void setSpeedMarkTextSize(float textSize) {
        // Zero or negative sizes throw here, unlike the other setters, which store any value.
        if (textSize <= 0) {
            throw new IllegalArgumentException("Text size must be greater than 0");
        }
        this.speedMarkTextSize = textSize;
        invalidate();
    }

    // 获取速度标记文字大小
    public float getSpeedMarkTextSize() {
        return speedMarkTextSize;
    }

    private void drawMinorTicks(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // For a 600 px wide view the tick runs from radius 275 inward to 260 with the default
        // margin of 10 and length of 15.
        float radius = (getWidth() - strokeWidth) / 2f - tickMargin;
        float innerRadius = radius - minorTickLength;

        // With maxValue 240 this yields i = 0, 30, …, 240, which is nine ticks at 180, 202.5, …,
        // 360 degrees, the same angles as speedAngles. The int counter is compared against the
        // float limit.
        for (int i = 0; i <= maxValue; i += 30) {
            float angle = startAngle + (i / maxValue) * gapAngle;
            float startX = (float) (centerX + innerRadius * Math.cos(Math.toRadians(angle)));
            float startY = (float) (centerY + innerRadius * Math.sin(Math.toRadians(angle)));
            float endX = (float) (centerX + radius * Math.cos(Math.toRadians(angle)));
            float endY = (float) (centerY + radius * Math.sin(Math.toRadians(angle)));
            canvas.drawLine(startX, startY, endX, endY, minorTickPaint);
        }
    }

    // 设置刻度边距
    public void setTickMargin(float margin) {
        this.tickMargin = margin;
        invalidate();
    }

    // 设置文字与刻度的距离
    public void setTextMargin(float margin) {
        this.textMargin = margin;
        invalidate();
    }

    // 设置小刻度长度
    public void setMinorTickLength(float length) {
        this.minorTickLength = length;
        invalidate();
    }

    private void drawCurrentSpeed(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // The color is saved and restored around the draw so the text uses currentSpeedTextColor
        // even if the Paint's color was changed elsewhere.
        int originalColor = currentSpeedPaint.getColor();
        currentSpeedPaint.setColor(currentSpeedTextColor);
        // The int cast truncates toward zero, so 87.9 shows as 87. The text baseline is a fixed
        // 120 px below the center regardless of view size.
        canvas.drawText(String.valueOf((int) currentValue), centerX, centerY + 120f, currentSpeedPaint);
        currentSpeedPaint.setColor(originalColor);
    }

    // 设置当前速度文字颜色
    public void setCurrentSpeedTextColor(int color) {
        this.currentSpeedTextColor = color;
        currentSpeedPaint.setColor(color);
        invalidate();
    }

    private void drawPointer(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // This is the same value-to-angle mapping as the progress sweep, so the needle points at
        // the end of the progress arc. For example, 60 of 240 gives 180 + 45 = 225 degrees.
        float angle = startAngle + (currentValue / maxValue) * gapAngle;

        // 计算指针终点坐标
        float pointerEndX = (float) (centerX + pointerLength * Math.cos(Math.toRadians(angle)));
        float pointerEndY = (float) (centerY + pointerLength * Math.sin(Math.toRadians(angle)));

        // 绘制指针本体
        canvas.drawLine(centerX, centerY, pointerEndX, pointerEndY, pointerPaint);

        // 绘制三角形指针端
        float tipWidth = pointerWidth * 1.5f;
        // tipWidth is derived on each draw from pointerWidth, so with the default width of 8 it is
        // 12 px.
        Path tipPath = new Path();

        // 绘制中心球
        canvas.drawCircle(centerX, centerY, pointerBallRadius, pointerBallPaint);
        // 绘制中心球内部
        canvas.drawCircle(centerX, centerY, pointerBallRadius * 0.6f, pointerInnerBallPaint);

        // 三角形两侧点的方向：指针方向左右各偏转90度（弧度）
        float angleRad = (float) Math.toRadians(angle);
        float leftAngle = (float) Math.toRadians(90) + angleRad;
        float rightAngle = angleRad - (float) Math.toRadians(90);

        tipPath.moveTo(pointerEndX, pointerEndY);  // 顶点

        // 左点
        tipPath.lineTo((float) Math.cos(leftAngle) * tipWidth + pointerEndX,
                (float) Math.sin(leftAngle) * tipWidth + pointerEndY);

        // 右点
        tipPath.lineTo((float) Math.cos(rightAngle) * tipWidth + pointerEndX,
                tipWidth * (float) Math.sin(rightAngle) + pointerEndY);

        tipPath.close();
        canvas.drawPath(tipPath, pointerTipPaint);
    }

    // 设置指针颜色
    public void setPointerColor(int color) {
        this.pointerColor = color;
        pointerPaint.setColor(color);
        invalidate();
    }

    public void setPointerTipColor(int color) {
        this.pointerTipColor = color;
        pointerTipPaint.setColor(color);
        invalidate();
    }

    // 设置指针长度
    public void setPointerLength(float length) {
        this.pointerLength = length;
        invalidate();
    }

    // 设置中心球颜色
    public void setPointerBallColor(int color) {
        this.pointerBallColor = color;
        pointerBallPaint.setColor(color);
        invalidate();
    }

    // 设置中心球内部颜色
    public void setInnerBallColor(int color) {
        this.innerBallColor = color;
        pointerInnerBallPaint.setColor(color);
        invalidate();
    }

    // 设置中心球大小
    public void setPointerBallRadius(float radius) {
        this.pointerBallRadius = radius;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pointerBitmap != null) {
            pointerPivotX = pointerBitmap.getWidth() / 2f;
            pointerPivotY = pointerBitmap.getHeight();
        }
    }

    // 设置指针宽度
    public void setPointerWidth(float width) {
        this.pointerWidth = width;
        // Only the stroke width changes here. The tip size follows on the next draw because it is
        // computed from pointerWidth.
        pointerPaint.setStrokeWidth(width);
        invalidate();
    }

    // 设置自定义指针
    public void setPointerBitmap(Bitmap bitmap) {
        this.pointerBitmap = bitmap;
        if (pointerBitmap != null) {
            // 设置支撑点在Bitmap中的位置
            pointerPivotX = pointerBitmap.getWidth() / 2f;      // 默认在中心点
            pointerPivotY = pointerBitmap.getHeight();          // 默认在底部
        }
        invalidate();
    }

    /**
     * The running animation, cancelled by the next update.
     */
    private ValueAnimator animator;

    /**
     * The animation runs for 1000 ms from the value shown when it is called to the value clamped
     * to 0..maxValue. Every frame writes currentValue and redraws the view.
     */
    public void setCurrentValue(float value, boolean animate) {
        if (animate) {
            if (animator != null) {
                // The previous animator is cancelled so that two animators do not both write
                // currentValue on alternating frames.
                animator.cancel();
            }
            // The animation starts from currentValue, so an interrupted animation continues from
            // where the needle currently is. The target is clamped to the same 0..maxValue range
            // as the direct setter.
            animator = ValueAnimator.ofFloat(currentValue, Math.max(0, Math.min(value, maxValue)));
            animator.setDuration(1000);
            animator.addUpdateListener(animation -> {
                // getAnimatedValue returns a boxed Float that is unboxed here. Each frame stores
                // the value and requests a redraw.
                currentValue = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            setCurrentValue(value);
        }
    }

    public void setCurrentValue(float value) {
        // Any running animation is cancelled so that a later frame cannot overwrite the value set
        // here. The non-animated branch of the two-argument overload also comes through this
        // method.
        if (animator != null) {
            animator.cancel();
        }
        if (value < 0) {
            value = 0;
        } else if (value > maxValue) {
            value = maxValue;
        }
        currentValue = value;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        // Both arc paints share this width, and onDraw uses it for the rect inset and for the tick
        // and label radii. A new width therefore shifts all of them on the next draw.
        strokeWidth = width;
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

}
