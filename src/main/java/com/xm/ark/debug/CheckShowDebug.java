package com.xm.ark.debug;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.debug.check.CheckEntry;
import com.xm.ark.debug.check.DebugCheckManager;
import com.xm.ark.debugtools.DebugPanelBuilder;
import com.xm.ark.debugtools.model.DebugModel;
import com.xm.ark.debugtools.model.subitem.DebugModelItem;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;
import com.xm.ark.standard.StandardDebugInfo;

class CheckShowDebug {

    private final DebugCheckManager debugChecker;

    public CheckShowDebug(Activity activity) {
        debugChecker = DebugCheckManager.create();
        debugChecker.check(activity);
    }

    void showDebugItems() {
        DebugModelItem promptCopy = new DebugModelItemCopyFac()
                .create(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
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
                        StringBuilder sb = new StringBuilder();
                        for (CheckEntry checkEntry : debugChecker.getPendingEntries()) {
                            if (TextUtils.isEmpty(checkEntry.key)) {
                                sb.append('\n').append(checkEntry.value);
                            } else {
                                sb.append('\n').append(checkEntry.key).append(StringDecoder.decode("")).append(checkEntry.value);
                            }
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return sb.toString().trim();
                    }
                });
        DebugModelItem undefinedPromptCopy = new DebugModelItemCopyFac()
                .create(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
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
                        String info = StandardDebugInfo.getInfo();
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return info;
                    }
                });
        DebugModelItem workFlowCopy = new DebugModelItemCopyFac()
                .create(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
                    @Override
                    public String showTitle() {
                        String title = StringDecoder.decode("");
                        int i=0;
                        for (i=0;i<10;i++){
                        }
                        return title;
                    }

                    @Override
                    public String defaultValue() {
                        StringBuilder sb = new StringBuilder();
                        for (CheckEntry checkEntry : debugChecker.getEntries()) {
                            if (checkEntry.order != Integer.MIN_VALUE) {
                                continue;
                            }
                            if (TextUtils.isEmpty(checkEntry.key)) {
                                sb.append('\n').append(checkEntry.value);
                            } else {
                                sb.append('\n').append(checkEntry.key).append(StringDecoder.decode("")).append(checkEntry.value);
                            }
                        }
                        if (Math.floorDiv(12,10)<0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return sb.toString().trim();
                    }
                });
        DebugModelItem debugModelItem = new DebugModelItemCopyFac()
                .create(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
                    @Override
                    public String showTitle() {
                        String title = StringDecoder.decode("");
                        if (Math.floorDiv(12,10)<0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return title;
                    }

                    @Override
                    public String defaultValue() {
                        StringBuilder sb = new StringBuilder();
                        for (CheckEntry checkEntry : debugChecker.getEntries()) {
                            if (checkEntry.order != Integer.MIN_VALUE) {
                                if (TextUtils.isEmpty(checkEntry.key)) {
                                    sb.append('\n').append(checkEntry.value);
                                } else {
                                    sb.append('\n').append(checkEntry.key).append(StringDecoder.decode("")).append(checkEntry.value);
                                }
                            }
                        }
                        if (Build.BRAND.equals("noah")){
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                        return sb.toString().trim();
                    }
                });
        DebugModel debugModel = DebugModel.newDebugModel(Utils.getApp(), StringDecoder.decode(""))
           .appendItem(promptCopy)
            .appendItem(undefinedPromptCopy)
            .appendItem(workFlowCopy)
            .appendItem(debugModelItem);
        DebugPanelBuilder.getInstance(Utils.getApp())
                .setModel(debugModel)
                .show();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
