/*
 * Routes commands sent as JSON from web pages to native handlers. dispatch reads an action string
 * and an optional data object, then tests the action against a long chain of comparisons; only the
 * first match runs. Depending on the branch, it opens an ARouter route, starts a web activity from
 * a filled-in Intent, posts an EventBus event, changes shared flags, preferences or shortcuts, or
 * replies through AdCoreManager.sendMessage. Exceptions thrown inside any branch are caught and
 * logged, so callers never see a failure.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.PrefsUtils;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.CommonApp;
import com.calvevan.major.business.utils.FloatWindowConfig;
import com.calvevan.major.business.web.fake.FakeCommonWebActivity;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.launch.LaunchDispatcher;
import com.xm.ark.adcore.web.CommonWebViewStyle1Activity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.statistics.ActivityUrlBuilder;
import com.xm.wifi.web.inter.WebBridge;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WebRouter {
    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String logTag = StringDecoder.decode("");


    /**
     * Navigates to one fixed ARouter path and passes the page name as a string extra. A null or
     * empty name is replaced by an empty string, so the route always gets a non-null value.
     */
    public static void openRoute(Context context, String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            pageName = "";
        }
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), pageName).navigation();
    }


    /**
     * Expects a JSON object holding an action and, for most actions, a nested data object. An
     * action that matches no branch is silently ignored. Handlers run on the caller's thread,
     * except the async-style load callback further down.
     */
    public static void dispatch(final Context context, final JSONObject jsonData) {
        try {
            // optString returns an empty string when the key is absent, so a missing action ends
            // the call here.
            String action = jsonData.optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // data is null when the key is missing or is not an object. Branches whose condition
            // tests data != null skip to the later comparisons instead of running. Other branches
            // read data directly, and any resulting exception goes to the catch at the end.
            JSONObject data = jsonData.optJSONObject(StringDecoder.decode(""));
            if (action.equals(StringDecoder.decode(""))) {
                String name = data.optString(StringDecoder.decode(""), "");
                openRoute(context, name);
            } else if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode("")) && data != null) {
                // 打开新窗口
                int type = data.optInt(StringDecoder.decode(""));
                // Copies many display options from data into the Intent. Each boolean option has
                // its own default when the key is missing: true for some, false for others.
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), type);
                intent.putExtra(StringDecoder.decode(""), data.optString(StringDecoder.decode("")));
                final String url = data.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), url);
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), data.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), data.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), data.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), data.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), data.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), data.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), data.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode(""), true));
                // The slot and request ids are stored as separate extras and are also folded into
                // the URL rebuilt below.
                String slotId = data.optString(StringDecoder.decode(""));
                String requestId = data.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), slotId);
                intent.putExtra(StringDecoder.decode(""), requestId);


                // newUrl is the raw url combined with a SceneAdPath made from the two ids. It is
                // stored under its own extra, so the activity receives both the raw and the
                // rebuilt URL.
                String newUrl = ActivityUrlBuilder.buildUrl(
                        url,
                        new SceneAdPath(slotId, requestId)
                );
                intent.putExtra(StringDecoder.decode(""), newUrl);
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, and dispatch accepts any Context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode("")));
                // LaunchDispatcher adds more extras from the same JSON. Intent.putExtra replaces
                // any earlier value under the same key, so extras written later win.
                LaunchDispatcher.putExtraFromJson(intent, data);
                LaunchDispatcher.putLaunchExtras(
                        intent,
                        StringDecoder.decode(""),
                        url);

                // Only type 1 selects CommonWebViewStyle1Activity, and it also forces two extras
                // to false after the JSON-derived extras. Any other value, including the 0 that
                // optInt returns for a missing key, opens FakeCommonWebActivity.
                if (type == 1) {
                    intent.setClass(context, CommonWebViewStyle1Activity.class);
                    intent.putExtra(StringDecoder.decode(""), false);
                    intent.putExtra(StringDecoder.decode(""), false);
                } else {
                    intent.setClass(context, FakeCommonWebActivity.class);
                }
                context.startActivity(intent);
            } else if (action.equals(StringDecoder.decode(""))) {
                ARouter.getInstance().build(StringDecoder.decode("")).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // The event carries the data integer, which is 0 when the key is missing.
                EventBus.getDefault().post(new CoinEvent(data.optInt(StringDecoder.decode(""))));
            } else if (action.equals(StringDecoder.decode("")) && data != null) {
                ARouter.getInstance().build(StringDecoder.decode(""))
                        .withInt(StringDecoder.decode(""), data.optInt(StringDecoder.decode("")))
                        .withInt(StringDecoder.decode(""), data.optInt(StringDecoder.decode("")))
                        .withInt(StringDecoder.decode(""), data.optInt(StringDecoder.decode("")))
                        .withInt(StringDecoder.decode(""), data.optInt(StringDecoder.decode("")))
                        .withBoolean(StringDecoder.decode(""), data.optBoolean(StringDecoder.decode("")))
                        .withString(StringDecoder.decode(""), data.optString(StringDecoder.decode("")))
                        .navigation();
            } else if (action.equals(StringDecoder.decode(""))) {

                // With no usable value, the route gets Integer.MAX_VALUE as the limit. placementId
                // falls back to null rather than an empty string.
                int openLimitCount = data.optInt(StringDecoder.decode(""), Integer.MAX_VALUE);
                String placementId = data.optString(StringDecoder.decode(""), null);
                ARouter.getInstance().build(StringDecoder.decode(""))
                        .withInt(StringDecoder.decode(""), openLimitCount)
                        .withString(StringDecoder.decode(""), placementId)
                        .navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // Sets the flag to true. No branch here sets it back to false.
                SwitchFlag.set(true);
            } else if (action.equals(StringDecoder.decode("")) && data != null) {
                boolean useNew = data.optBoolean(StringDecoder.decode(""));
                FlagEvent flagEvent = new FlagEvent();
                // The event carries the negation of the received value. For example, true in data
                // posts a FlagEvent with flag false.
                flagEvent.setFlag(!useNew);
                EventBus.getDefault().post(flagEvent);
            } else if (action.equals(StringDecoder.decode(""))) {
                // reset defaults to true, so a missing key still resets the config. enabled is
                // cleared whether or not the reset ran.
                boolean reset = data.optBoolean(StringDecoder.decode(""), true);
                if (reset) {
                    FloatWindowConfig.reset();
                }
                FloatWindowConfig.enabled = false;
            } else if (action.equals(StringDecoder.decode(""))) {
                // Forwards the action name and the raw data object unchanged to EventBus
                // subscribers.
                WebEvent webEvent = new WebEvent();
                webEvent.setAction(action);
                webEvent.setData(data);
                EventBus.getDefault().post(webEvent);
            } else if (action.equals(StringDecoder.decode(""))) {
                ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), data.optString(StringDecoder.decode(""), "")).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // no handling for this action
            } else if (action.equals(StringDecoder.decode(""))) {
                ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), data.optString(StringDecoder.decode(""), "")).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                ARouter.getInstance().build(StringDecoder.decode("")).withLong(StringDecoder.decode(""), data.optLong(StringDecoder.decode(""), 0L)).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), data.optString(StringDecoder.decode(""), "")).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // Only positive values produce an event. A missing key, 0 or a negative number
                // posts nothing.
                int screenUnlockParam = data.optInt(StringDecoder.decode(""), 0);
                if (screenUnlockParam > 0) {
                    CountEvent event = new CountEvent();
                    event.setCount(screenUnlockParam);
                    EventBus.getDefault().post(event);
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                // Posts a TabEvent with the fixed index 1.
                EventBus.getDefault().post(new TabEvent(1));
            } else if (action.equals(StringDecoder.decode(""))) {
                String eventName = data.optString(StringDecoder.decode(""), "");
                if (!TextUtils.isEmpty(eventName)) {
                    // The value is parsed as a separate JSON string. When the key is missing,
                    // optString gives an empty string, new JSONObject throws JSONException, and
                    // the outer catch logs it without tracking anything.
                    String jsonObject = data.optString(StringDecoder.decode(""));
                    AnalyticsTracker.track2(eventName, new JSONObject(jsonObject));
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                String eventName = data.optString(StringDecoder.decode(""), "");
                if (!TextUtils.isEmpty(eventName)) {
                    String jsonObject = data.optString(StringDecoder.decode(""));
                    JSONObject json = new JSONObject(jsonObject);
                    // The time field is rewritten only if the parsed JSON already has it.
                    if (json.has(StringDecoder.decode(""))) {
                        long currProgramTs = TimeSync.currentTime(); //timeMills
                        // A current time of 0 is written out as 0 instead of a difference.
                        if (currProgramTs == 0) {
                            json.put(StringDecoder.decode(""), 0L);
                        } else {
                            // Absolute gap in seconds between the stored millisecond value and the
                            // current time. For example, stored 5000 and current 12000 give |5000
                            // - 12000| / 1000 = 7. Integer division drops the remainder.
                            long time = Math.abs(json.getLong(StringDecoder.decode("")) - currProgramTs) / 1000;
                            json.put(StringDecoder.decode(""), time);
                        }
                    }
                    AnalyticsTracker.track2(eventName, json);
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                StateFlags.setCinemaEnabled(true);
            } else if (action.equals(StringDecoder.decode(""))) {
                EventBus.getDefault().post(new RefreshEvent());
            } else if (action.equals(StringDecoder.decode(""))) {
                EventBus.getDefault().post(new ExitEvent());
            } else if (action.equals(StringDecoder.decode(""))) {
                // no handling for this action
            } else if (action.equals(StringDecoder.decode(""))) {
                // Sets up the bridge with this context and a null second argument.
                WebBridge.initBridge(context, null);
            } else if (action.equals(StringDecoder.decode(""))) {
                FragmentFactory.getInstance().getManager().openPage(context);
            } else if (action.equals(StringDecoder.decode(""))) {
                // timeFrame defaults to 0. The route always receives the int 1 alongside it.
                long timeFrame = data.optLong(StringDecoder.decode(""), 0);
                ARouter.getInstance().build(StringDecoder.decode(""))
                        .withInt(StringDecoder.decode(""), 1)
                        .withLong(StringDecoder.decode(""), timeFrame)
                        .navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // getInt throws when the key is missing or not numeric, unlike the opt calls
                // elsewhere. The counter is then left unchanged.
                int value = data.getInt(StringDecoder.decode(""));
                int count = PrefsUtils.getInt(StringDecoder.decode(""), 0);
                // Read-add-write on a stored counter. For example, a stored 3 and a value of 2
                // store 5. The sum follows int arithmetic, and a negative value lowers the count.
                PrefsUtils.putInt(StringDecoder.decode(""), count + value);
                Logger.d(logTag, StringDecoder.decode("") + value);
            } else if (action.equals(StringDecoder.decode(""))) {
                // Reads the same stored counter, defaulting to 0, and sends it back as a one-field
                // JSON string.
                int count = PrefsUtils.getInt(StringDecoder.decode(""), 0);

                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(""), count);
                AdCoreManager.sendMessage(StringDecoder.decode(""), json.toString());
                Logger.d(logTag, StringDecoder.decode("") + count);
            } else if (action.equals(StringDecoder.decode(""))) {
                // Both keys are required: getString and getBoolean throw when either is missing,
                // and the shortcut call is then skipped.
                String name = data.getString(StringDecoder.decode(""));
                boolean openPage = data.getBoolean(StringDecoder.decode(""));
                ShortcutHelper.addShortcut(name, openPage);
            } else if (action.equals(StringDecoder.decode(""))) {
                String shortcutName = data.getString(StringDecoder.decode(""));
                boolean delete;
                // When the key is absent, delete is false and the else branch runs.
                if (data.has(StringDecoder.decode(""))) {
                    delete = data.getBoolean(StringDecoder.decode(""));
                } else {
                    delete = false;
                }

                if (delete) {
                    ShortcutHelper.createShortcut(shortcutName, true);
                } else {
                    ShortcutHelper.removeShortcut(shortcutName);
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                // The same getString rule applies: a missing key throws and no shortcut call
                // happens.
                String webUrl = data.getString(StringDecoder.decode(""));
                ShortcutHelper.updateShortcut(webUrl);
            } else if (action.equals(StringDecoder.decode(""))) {
                String webUrl = data.getString(StringDecoder.decode(""));
                ShortcutHelper.deleteShortcut(webUrl);
            } else if (action.equals(StringDecoder.decode(""))) {
                ARouter.getInstance().build(StringDecoder.decode("")).withInt(StringDecoder.decode(""), 23).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // Missing key means false. The threshold branch below likewise defaults to 0.
                boolean enable = data.optBoolean(StringDecoder.decode(""), false);
                ShakeDetector.setEnabled(enable);
            } else if (action.equals(StringDecoder.decode(""))) {
                int threshold = data.optInt(StringDecoder.decode(""), 0);
                ShakeDetector.setThreshold(threshold);
            }  else if (action.equals(StringDecoder.decode(""))) {
                // Replies with the two SessionCache values packed into one JSON string.
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(""), SessionCache.getValueTwo());
                json.put(StringDecoder.decode(""), SessionCache.getValueThree());
                AdCoreManager.sendMessage(StringDecoder.decode(""), json.toString());
            } else if (action.equals(StringDecoder.decode(""))) {
                // type is required. detailData and immersive fall back to empty strings when their
                // keys are absent, so the route always gets non-null strings.
                String type = data.getString(StringDecoder.decode(""));
                String detailData;
                if (data.has(StringDecoder.decode(""))) {
                    detailData = data.getString(StringDecoder.decode(""));
                } else {
                    detailData = "";
                }
                String immersive = "";
                if (data.has(StringDecoder.decode(""))) {
                    immersive = data.getString(StringDecoder.decode(""));
                }

                // The first string extra is a fixed decoded value, not taken from data.
                ARouter.getInstance().build(StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), type)
                        .withString(StringDecoder.decode(""), detailData)
                        .withString(StringDecoder.decode(""), immersive)
                        .navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // Replies from the DataCallback go out through sendMessage. On success the loaded
                // JSON is forwarded as is. On error a JSON object is built with a fixed field and
                // the message.
                CallbackHelper.load(new DataCallback<JSONObject>() {
                    @Override
                    public void onDataLoaded(JSONObject json) {
                        AdCoreManager.sendMessage(StringDecoder.decode(""), json.toString());
                    }

                    @Override
                    public void onError(String msg) {
                        // onError declares no checked exceptions, so JSONException from put must
                        // be caught here rather than by dispatch's catch.
                        JSONObject json = new JSONObject();
                        try {
                            json.put(StringDecoder.decode(""), StringDecoder.decode(""));
                            json.put(StringDecoder.decode(""), msg);
                            AdCoreManager.sendMessage(StringDecoder.decode(""), json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (action.equals(StringDecoder.decode(""))) {
                // Checks through AppUtils whether a particular app is installed, using the
                // application context from CommonApp rather than the passed context. The reply
                // holds one of two fixed values under the same key.
                boolean hasInstalled = AppUtils.isInstallAlipay(CommonApp.getInstance().getContext());

                JSONObject json = new JSONObject();
                try {
                    if (hasInstalled) {
                        json.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } else {
                        json.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    // The message is sent only if both puts succeed. A JSONException skips the
                    // send and just prints the trace.
                    AdCoreManager.sendMessage(StringDecoder.decode(""), json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                // Posts an event object that carries no data.
                EventBus.getDefault().post(new EmptyPlaceholder());
            }
        } catch (Exception e) {
            // Every exception from any branch ends here. It is printed and logged with a prefix,
            // and dispatch returns normally.
            e.printStackTrace();
            Logger.e(logTag, StringDecoder.decode("") + e.toString());
        }
    }
}
