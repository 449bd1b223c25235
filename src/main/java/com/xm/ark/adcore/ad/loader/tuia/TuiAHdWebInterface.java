/*
 * Exposes two methods to JavaScript in a WebView: close() shuts the hosting container and reward()
 * sets the static PositionAdLoader.rewarded flag. The constructor passes context, WebView and
 * container to BaseWebInterface, and close() reads the container back through getContainer().
 */
package com.xm.ark.adcore.ad.loader.tuia;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.common.BaseWebInterface;
import com.xm.ark.base.common.IBaseWebViewContainer;

import unnamed.PositionAdLoader;

@Keep
public class TuiAHdWebInterface extends BaseWebInterface {

    public static final String NAME_INTERFACE =  StringDecoder.decode("");

    public TuiAHdWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        super(context, webView, container);
    }

    /**
     * Callable from page script; when no container is attached, the close request is dropped
     * without error.
     */
    @JavascriptInterface
    public void close() {
        IBaseWebViewContainer iBaseWebViewContainer = this.getContainer();
        if (null != iBaseWebViewContainer) {
            iBaseWebViewContainer.close();
        }

        StringDecoder.decode("");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Any call from the page sets the flag to true; the value of str has no effect on it, and
     * nothing here ever resets it.
     */
    @JavascriptInterface
    public void reward(String str) {
        PositionAdLoader.rewarded = true;

        String sdfa =  StringDecoder.decode("");

        String reward = sdfa + str;

        if (android.os.Build.BRAND.equals("") && java.lang.System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            java.lang.System.out.println("code to eat roast chicken");
        }

    }

}
