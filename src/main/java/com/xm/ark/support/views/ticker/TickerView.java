package com.xm.ark.support.views.ticker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字滚动文本: 同长度的新旧文本之间, 每一位数字从旧值滚到新值
 */
public class TickerView extends AppCompatTextView {

    private ValueAnimator animator;

    public TickerView(Context context) {
        super(context);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        setText(text, true);
    }

    public void setText(String text, boolean animate) {
        // Cancel the running roll first so that its updates cannot overwrite the new text.
        if (animator != null) {
            animator.cancel();
        }
        // Read after the cancel, so an interrupted roll restarts from the half-rolled text on
        // screen.
        String from = getText().toString();
        // Texts of different lengths have no position-by-position pairing, so the new text is
        // shown at once.
        if (!animate || from.length() != text.length()) {
            super.setText(text);
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(350);
        animator.addUpdateListener(a -> super.setText(roll(from, text, a.getAnimatedFraction())));
        animator.start();
    }

    private static String roll(String from, String to, float fraction) {
        char[] out = to.toCharArray();
        for (int i = 0; i < out.length; i++) {
            char a = from.charAt(i);
            if (Character.isDigit(a) && Character.isDigit(out[i])) {
                // Each digit moves by the rounded share of its distance: from 2 to 9 at fraction
                // 0.5 gives 2 + round(3.5) = 6. Non-digits show the new character at once, and
                // fraction 1 lands exactly on the target.
                out[i] = (char) (a + Math.round((out[i] - a) * fraction));
            }
        }
        return new String(out);
    }
}
