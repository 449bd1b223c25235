package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.xm.ark.R;

/**
 * 圆角ImageView
 */
public class RoundImageView extends ImageView {

    private final Paint xferPaint = new Paint();
    private final Paint clipPaint = new Paint();

    private boolean customCorner = false;
    private float[] radii;
    private Path clipPath;
    private RectF rect;

    //自定义圆角的大小如果有四个的话
    private int cornerBottomRight;
    private int cornerTopRight;
    private int cornerBottomLeft;
    private int cornerTopLeft;

    //开启自动圆形时，圆角半径取宽度的一半
    private boolean autoCircle = false;

    float radius;
    float topLeftRadius;
    float topRightRadius;
    float bottomLeftRadius;
    float bottomRightRadius;
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = typedArray.getDimension(R.styleable.RoundImageView_imgRadius, 0);

        topLeftRadius = typedArray.getDimension(R.styleable.RoundImageView_imgTopLeftRadius, this.radius);
        topRightRadius = typedArray.getDimension(R.styleable.RoundImageView_imgTopRightRadius, this.radius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RoundImageView_imgBottomLeftRadius, this.radius);
        bottomRightRadius = typedArray.getDimension(R.styleable.RoundImageView_imgBottomRightRadius, this.radius);
        typedArray.recycle();

        clipPath = new Path();
        rect = new RectF();
        radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        xferPaint.setAntiAlias(true);
        xferPaint.setDither(true);
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        clipPaint.setAntiAlias(true);
        clipPaint.setDither(true);
        clipPaint.setColor(Color.BLACK);
        cornerTopLeft = cornerTopRight = cornerBottomLeft = cornerBottomRight = 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        rect.set(0, 0, w, h);
        if (autoCircle) {
            int radius = w / 2;
            radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        } else if (customCorner) {
            radii = new float[]{cornerTopLeft, cornerTopLeft,
                    cornerTopRight, cornerTopRight,
                    cornerBottomRight, cornerBottomRight,
                    cornerBottomLeft, cornerBottomLeft};

        }
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 设置自动圆形
     * @param a 是否开启自动圆形
     */
    public void setAutoCircle(boolean a) {
        autoCircle = a;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
        
        
        if(67108864>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 四个角设置相同的圆角
     * @param raids 圆角大小
     */
    public void setCusCorner(int raids) {
        customCorner = true;
        setCorners(raids, raids, raids, raids);
        
        
        if(67108864>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 设置圆角
     * @param topeft 左上角圆角
     * @param btm 左下角圆角
     * @param toptr 右上角圆角
     * @param rop 右下角圆角
     */
    public void setCorners(int topeft, int btm, int toptr, int rop) {
        customCorner = true;
        cornerBottomLeft = btm;
        cornerTopLeft = topeft;
        cornerTopRight = toptr;
        cornerBottomRight = rop;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void draw(Canvas canvas) {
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
         * 绘制ImageView自己的内容
         */
        super.draw(canvas);
        /*
         * 正式绘制
         */
        canvas.restore();
        for (int i = 0; i < 10; i++) {}
    }
}
