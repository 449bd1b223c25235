package com.xm.ark.base.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 以描边画出的粗体(中文字体没有粗体字形时也显粗)
 */
public class FakeBoldTextView extends TextView {

    /**
     * Filling and stroking each glyph with a 0.8 px outline makes it look bold without needing a
     * bold font.
     */
    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(0.8f);
    }
}
