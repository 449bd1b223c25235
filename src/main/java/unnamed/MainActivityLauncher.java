package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

import org.json.JSONObject;

public class MainActivityLauncher extends ActionHandler {

    @Override
    public boolean handleAction(final Context context, final String action) {
        boolean res = false;

        try {
            String actionName = new JSONObject(action).optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(actionName)) {
                if (actionName.equals(StringDecoder.decode(""))) {
                    if (AdCoreManager.getSceneParams() != null && AdCoreManager.getSceneParams().getMainActivityClass() != null) {
                        Intent intent = new Intent(context, AdCoreManager.getSceneParams().getMainActivityClass());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    res = true;
                }
            }
        } catch (Exception e) {
            // any failure counts as not handled
        }

        if (res) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
        } else {
            if(Build.BRAND.equals("") && System.currentTimeMillis() <  Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }

        return res;
    }
}
