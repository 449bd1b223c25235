package unnamed;

import android.webkit.WebView;

import com.xm.ark.adcore.web.WebViewUtils;

import wendu.dsbridge.DWebView;

/** Runs a script in a page. */
public class PingUtils {

    /**
     * Runs the script only in a DWebView; any other WebView is ignored.
     */
    public static void evaluate(WebView webView, String js) {
        if (webView instanceof DWebView) {
            WebViewUtils.evaluateJs((DWebView) webView, js);
        }
    }
}
