package unnamed;

import android.widget.TextView;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.utils.common.ViewUtils;

public class CountdownRenderer extends BaseRenderer {
    public CountdownRenderer(TextView textView) {
        super(textView);
    }

    @Override
    public void render(int i) {
        TextView textView = getTextView();
        if (textView != null) {
            textView.setText(String.format(StringDecoder.decode("FFRG"), Integer.valueOf(i)));
        }
        if (i < 0) {
            ViewUtils.hide(textView);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
