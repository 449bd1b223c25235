package com.xm.ark.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.debugtools.model.DebugModel;
import com.xm.ark.debugtools.model.subitem.DebugModelItem;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;
import com.xm.ark.debugtools.DebugPanelBuilder;

class AdShowDebug {
    private DebugModelItem sceneItem;
    private DebugModelItem loadItem;
    private DebugModelItem feedItem;
    private final DebugModelItemCopyFac.DebugModelItemCopy copyItem;
    private AdWorker worker;
    private Activity hostActivity;
    AdShowDebug(Activity activity){
        hostActivity = activity;
        sceneItem = new DebugModelItemEditFac().setEditAdapter(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
            @Override
            public boolean onChangeValue(Context context, String value) {
                try {
                    SplashTestActivity.launch(context,value);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return false;
                }

                for (int i = 0; i < 10; i++) {
                }

                return true;
            }
            @Override
            public String showTitle() {
                String title = StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {
                }

                return title;
            }

            @Override
            public String defaultValue() {
                String value = StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return value;
            }
        });
        loadItem = new DebugModelItemEditFac().setEditAdapter(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
            @Override
            public boolean onChangeValue(Context context, String value) {
                try {
                    worker = new AdWorker(Utils.getApp(), new SceneAdRequest(value), null, new AdEventAdapter() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            worker.showAd(ActivityUtils.getTopActivity());
                            copyItem.getUpdateListener().update();
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        @Override
                        public void onAdShowFailed() {
                            super.onAdShowFailed();
                            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }

                        }

                        @Override
                        public void onAdFailed(String msg) {
                            super.onAdFailed(msg);
                            Toast.makeText(activity, StringDecoder.decode("") + msg, Toast.LENGTH_SHORT).show();
                            copyItem.getUpdateListener().update();
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }

                        }
                    });

                    worker.load();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                    return false;
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return true;
            }
            @Override
            public String showTitle() {
                String title = StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {
                }

                return title;
            }

            @Override
            public String defaultValue() {
                String value = StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {
                }

                return value;
            }
        });
        feedItem = new DebugModelItemEditFac().setEditAdapter(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
            @Override
            public boolean onChangeValue(Context context, String value) {
                try {
                    FeedTestDialogActivity.launch(activity,value);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                    return false;
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return true;
            }
            @Override
            public String showTitle() {
                String title = StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                return title;
            }

            @Override
            public String defaultValue() {
                String value = StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

                return value;
            }
        });
        copyItem = (DebugModelItemCopyFac.DebugModelItemCopy)new DebugModelItemCopyFac().setCopy(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
            @Override
            public String showTitle() {
                String title = StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return title;
            }

            @Override
            public String defaultValue() {
                if (worker != null) {
                    String log = worker.getLog();
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }

                    return log;
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                return "";
            }
        });
    }

    public void showPage() {
        DebugPanelBuilder builder = DebugPanelBuilder.create(Utils.getApp());

        builder.addModel(DebugModel.newDebugModel(Utils.getApp(), StringDecoder.decode("")).appendItem(this.sceneItem).appendItem(this.feedItem).appendItem(this.loadItem).appendItem(this.copyItem)).show();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
