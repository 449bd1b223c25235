package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.calvevan.app.StringDecoder;
import com.xm.ark.R;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.utils.PxUtils;

public class ShakeView extends LinearLayout {

    private LottieAnimationView animView;
    private TextView titleView;

    public ShakeView(Context context) {
        this(context, null);
    }

    private void applyScale(int width, int height) {
        int actW = PxUtils.dip2px(270f);
        int actH = PxUtils.dip2px(130f);
        if (width < actW || height < actH) {
            float sW = (float) width / (float) actW;
            float sH = (float) height / (float) actH;
            float minS = Math.min(sW, sH);
            StringDecoder.decode("");
            String msg = StringDecoder.decode("") + sW + StringDecoder.decode("") + sH + StringDecoder.decode("") + minS;
            setScaleX(minS);
            setScaleY(minS);
            if(Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
        }
        
        
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String clz = StringDecoder.decode("");
        String mtd = StringDecoder.decode("");
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + getMeasuredWidth() + StringDecoder.decode("") + getMeasuredHeight();
                applyScale(getMeasuredWidth(), getMeasuredHeight());
                
                for (int i = 0; i < 10; i++) {}
                
            }
        });
        animView.playAnimation();
        ThreadUtils.runInUIThreadDelayed(hideTask, 5000);
        
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            animView.cancelAnimation();
            setVisibility(GONE);
            
            if(67108864>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        String clz = StringDecoder.decode("");
        String mtd = StringDecoder.decode("");
        animView.cancelAnimation();
        ThreadUtils.removeFromUiThread(hideTask);
        
        
        if(67108864>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        String clz = StringDecoder.decode("");
        String mtd = StringDecoder.decode("");
        animView = findViewById(R.id.lottie_anim_view);
        titleView = findViewById(R.id.tv_title);
        animView.setAnimation(StringDecoder.decode(""));
        
        
    }

    public ShakeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        
        
    }

    public ShakeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
