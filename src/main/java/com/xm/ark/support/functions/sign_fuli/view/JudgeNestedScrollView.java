package com.xm.ark.support.functions.sign_fuli.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class JudgeNestedScrollView extends NestedScrollView {

    private int touchSlop;
    private boolean needScroll = true;
    private float totalDeltaX;
    private float totalDeltaY;

    private float lastX;
    private float lastY;
    private int lastChildHeight;


    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context.getApplicationContext());
        touchSlop = configuration.getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDeltaX = totalDeltaY = 0;
                lastX = ev.getX();
                lastY = ev.getY();


                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();

                float deltaY = curY - lastY;

                totalDeltaX += Math.abs(curX - lastX);
                totalDeltaY += Math.abs(curY - lastY);

                lastX = curX;
                lastY = curY;


                // 以纵向为主的滑动且超过触摸阈值，并且还能朝该方向滚动时才拦截
                if (totalDeltaX < totalDeltaY && totalDeltaY >= touchSlop) {
                    if (needScroll) {
                        if ((canScrollVertically(-1)
                                && deltaY > 0)
                                || (canScrollVertically(1)
                                && deltaY < 0)
                        ) {
                            return true;
                        }
                    }
                }
                return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildCount() > 0) {
            View child = getChildAt(0);
            int height = child.getMeasuredHeight();
            if (height != lastChildHeight) {
                lastChildHeight = height;
                needScroll = true;
            }
        }
    }

    public void setNeedScroll(boolean need) {
        needScroll = need;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
