package com.xm.ark.adcore.ad.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundImageViewTest {

    /** Corners set on a view already laid out (a rebound list item) clip its next draw. */
    @Test
    public void cornersSetAfterLayoutClipTheNextDraw() {
        RoundImageView view = new RoundImageView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(new ColorDrawable(Color.RED));
        int size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        draw(view, bitmap);
        assertEquals(Color.RED, bitmap.getPixel(0, 0));

        view.setCusCorner(50);
        bitmap.eraseColor(Color.TRANSPARENT);
        draw(view, bitmap);
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
    }

    /** As a parent draws a child: the canvas is restored to its count afterwards (the view leaves one layer open). */
    private static void draw(View view, Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        int count = canvas.save();
        view.draw(canvas);
        canvas.restoreToCount(count);
    }
}
