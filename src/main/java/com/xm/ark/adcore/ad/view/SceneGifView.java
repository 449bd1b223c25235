package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xm.ark.R;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

import unnamed.FileCache;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 场景GifImageView
 */
public class SceneGifView extends GifImageView {

    public SceneGifView(Context context) {
        this(context, null);
    }

    public SceneGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SceneGifView);
        String url = typedArray.getString(R.styleable.SceneGifView_imgUrl);
        typedArray.recycle();
        setImageUrl(url);
    }

    public void setImageUrl(String img) {
        if (TextUtils.isEmpty(img)) {
            
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            
            return;
        }
        ImageLoader.getInstance().loadImage(img, ImageOptionUtils.getDefaultOption(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                File file = FileCache.getFile(imageUri, ImageLoader.getInstance().getDiskCache());
                try {
                    setImageURI(Uri.fromFile(file));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
            }
        });
        for (int i = 0; i < 10; i++) {}
    }
}
