package com.xm.ark.debug;

import android.app.Activity;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.debugtools.model.DebugModel;
import com.xm.ark.debugtools.model.subitem.DebugModelItem;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;

import unnamed.AttributionManager;
import unnamed.PrivacyState;
import unnamed.OperationResponse;

class InformationDisplay {

    static DebugModel createInformationModel(Activity activity) {

        DebugModelItem channelItem = createSettingItem(AdCoreManager.getChannelName(), StringDecoder.decode(""));
        String androidIdStr;
        if (Machine.getAndroidId(AdCoreManager.getApplication())
                .equals(Machine.getDeviceAndroidId(AdCoreManager.getApplication()))) {
            androidIdStr = StringDecoder.decode("");
        } else {
            androidIdStr = StringDecoder.decode("");
        }
        DebugModelItem androidIdItem = createSettingItem(Machine.getAndroidId(AdCoreManager.getApplication()), androidIdStr);

        DebugModelItem wx_login_info = new DebugModelItemCopyFac().createItem(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
            @Override
            public String showTitle() {
                String title = StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return title;
            }

            @Override
            public String defaultValue() {
                WxUserLoginResult resposne = ModuleService.getService(IUserService.class).getWxUserInfo();
                if (resposne == null) {
                    String result = StringDecoder.decode("");
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return result;
                }
                String result = resposne.getCurrentIp() + "\n" + resposne.getCurrentCity();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
        });
        DebugModelItem oaidItem = createSettingItem(AdCoreManager.getDeviceIdInfo().getOaid(), StringDecoder.decode(""));
        DebugModelItem cdidItem = createSettingItem(AdCoreManager.getDeviceIdInfo().getCdid(), StringDecoder.decode(""));
        DebugModelItem adidItem = createSettingItem("", StringDecoder.decode(""));
        DebugModelItem metaItem = createSettingItem(AdCoreManager.buildPheadJson(activity), StringDecoder.decode(""));
        final OperationResponse deviceActivateBean = AttributionManager.getInstance().getActivateResult();
        DebugModelItem activateItem = new DebugModelItemCopyFac().createItem(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
            @Override
            public String showTitle() {
                String title = StringDecoder.decode("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return title;
            }

            @Override
            public String defaultValue() {
                PrivacyState state = deviceActivateBean;
                String value = state == null ? StringDecoder.decode("") : String.valueOf(state.accepted);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return value;
            }
        });

        DebugModelItem isActivateItem = new DebugModelItemCopyFac().createItem(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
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
                PrivacyState state = deviceActivateBean;
                String value = state == null ? StringDecoder.decode("") : state.label;
                for (int i = 0; i < 10; i++) {}
                return value;
            }
        });
        DebugModelItem activateReasonItem = new DebugModelItemCopyFac().createItem(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
            @Override
            public String showTitle() {
                String title = StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return title;
            }

            @Override
            public String defaultValue() {
                OperationResponse response = deviceActivateBean;
                String value = response == null ? StringDecoder.decode("") : response.content;
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return value;
            }
        });
        DebugModelItem mustangItem = createSettingItem(String.valueOf(AdCoreManager.getMustangUserNum()), StringDecoder.decode(""));
        DebugModelItem hashPrdidIdItem = createSettingItem(AdCoreManager.hashString(AdCoreManager.getPrdid()), StringDecoder.decode(""));
        DebugModelItem vpnItem = createSettingItem(
                NetUtil.isVPN() ? StringDecoder.decode("") : StringDecoder.decode(""),
                StringDecoder.decode(""));
        DebugModelItem debugItem = createSettingItem(Machine.isOpenDevelopmentSettings(AdCoreManager.getApplication()) ? StringDecoder.decode("") : StringDecoder.decode("")
                , StringDecoder.decode(""));
        DebugModelItem usbDebugItem = createSettingItem(Machine.isOpenUsbDebug(AdCoreManager.getApplication()) ? StringDecoder.decode("") : StringDecoder.decode("")
                , StringDecoder.decode(""));
        double[] location = Machine.getLocation(AdCoreManager.getApplication());
        String locationStr;
        if (location != null) {
            locationStr = location[0] + StringDecoder.decode("") + location[1];
        } else {
            locationStr = StringDecoder.decode("");
        }
        DebugModelItem locationItem = createSettingItem(locationStr,
                StringDecoder.decode(""));
        DebugModel model = DebugModel.newDebugModel(activity, StringDecoder.decode(""))
                .appendItem(androidIdItem)
                .appendItem(wx_login_info)
                .appendItem(oaidItem)
                .appendItem(cdidItem)
                .appendItem(adidItem)
                .appendItem(channelItem)
                .appendItem(metaItem)
                .appendItem(activateItem)
                .appendItem(isActivateItem)
                .appendItem(activateReasonItem)
                .appendItem(mustangItem)
                .appendItem(hashPrdidIdItem)
                .appendItem(vpnItem)
                .appendItem(debugItem)
                .appendItem(usbDebugItem)
                .appendItem(locationItem);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return model;
    }


    private static DebugModelItem createSettingItem(
            final String defaultValue, final String showTitle) {

        DebugModelItem item = new DebugModelItemCopyFac().createItem(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
            @Override
            public String showTitle() {
                String title = showTitle;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return title;
            }

            @Override
            public String defaultValue() {
                String value = defaultValue;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return value;
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return item;
    }

}
