package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DSBridge's DWebView (not served by a registry): a WebView whose one-argument
 * evaluateJavascript runs the script without waiting for its value, and whose page calls
 * ({@code _dsbridge.call(name, {"data":..,"_dscbstub":cb})}) reach the @JavascriptInterface
 * methods of the objects added by addJavascriptObject; async results go back to the page's
 * callback through evaluateJavascript.
 */
public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, "_dsbridge");
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public boolean checkMethod(String methodName) {
        return findMethod(methodName) != null;
    }

    private Object[] findMethod(String methodName) {
        String namespace = "";
        int i = methodName.lastIndexOf('.');
        if (i >= 0) {
            namespace = methodName.substring(0, i);
            methodName = methodName.substring(i + 1);
        }
        Object object = javaScriptNamespaceInterfaces.get(namespace);
        if (object == null) {
            return null;
        }
        for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getAnnotation(JavascriptInterface.class) != null) {
                return new Object[]{object, method};
            }
        }
        return null;
    }

    /** what the page's _dsbridge.call reaches: runs the named method, answers {"code":0,"data":..} */
    public String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            Object[] found = findMethod(methodName);
            if (found == null) {
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr);
            Object data = args.opt("data");
            final String callback = args.optString("_dscbstub", null);
            Method method = (Method) found[1];
            Object arg = data instanceof JSONObject ? data : new JSONObject();
            Object result;
            if (method.getParameterTypes().length == 2) {
                result = method.invoke(found[0], arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object value) {
                        answer(callback, value, true);
                    }

                    @Override
                    public void complete() {
                        answer(callback, null, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        answer(callback, value, false);
                    }
                });
            } else {
                result = method.invoke(found[0], arg);
            }
            ret.put("code", 0);
            ret.put("data", result);
        } catch (Exception e) {
            // the page gets code -1
        }
        return ret.toString();
    }

    private void answer(String callback, Object value, boolean complete) {
        if (callback == null) {
            return;
        }
        String script = callback + "(" + JSONObject.quote(String.valueOf(value)) + ");";
        if (complete) {
            script += "delete window." + callback + ";";
        }
        final String js = script;
        post(() -> evaluateJavascript(js));
    }

    public interface FileChooser {
        void openFileChooser(ValueCallback valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }
}
