package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.xm.ark.R;

/**
 * 自定义圆角布局
 */
public class RoundLayout extends RelativeLayout {

    private final Paint xferPaint = new Paint();
    private final Paint clipPaint = new Paint();

    private Path clipPath;
    private RectF rect;
    private float[] radii;
    private int backColor;

    float radius;
    float topLeftRadius;
    float topRightRadius;
    float bottomLeftRadius;
    float bottomRightRadius;
    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        radius = typedArray.getDimension(R.styleable.RoundLayout_radius, 0);

        topLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_topLeftRadius, this.radius);
        topRightRadius = typedArray.getDimension(R.styleable.RoundLayout_topRightRadius, this.radius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_bottomLeftRadius, this.radius);
        bottomRightRadius = typedArray.getDimension(R.styleable.RoundLayout_bottomRightRadius, this.radius);
        backColor = typedArray.getColor(R.styleable.RoundLayout_backColor, 0xffffffff);
        typedArray.recycle();

        clipPath = new Path();
        rect = new RectF();
        radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        xferPaint.setAntiAlias(true);
        xferPaint.setDither(true);
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        clipPaint.setAntiAlias(true);
        clipPaint.setDither(true);
        clipPaint.setColor(backColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        rect.set(0, 0, w, h);
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        
        
        if(67108864>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        /*
         * 在离屏缓冲层进行绘制
         */
        canvas.saveLayer(rect, clipPaint, Canvas.ALL_SAVE_FLAG);
        /*
         * 绘制圆角矩形
         */
        canvas.drawPath(clipPath, clipPaint);
        /*
         * 设置取交集模式，即只在两者相交的地方绘制后来绘制的图形如果出了源图形的范围，那么结果和源图形一致
         */
        canvas.saveLayer(rect, xferPaint, Canvas.ALL_SAVE_FLAG);
        /*
         * 绘制背景颜色
         */
        canvas.drawColor(backColor);
        /*
         * 绘制子View
         */
        super.dispatchDraw(canvas);
        /*
         * 正式绘制
         */
        canvas.restore();
        
        
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
