package com.xm.ark.privacyAgreement;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.utils.common.MmkvProvider;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.privacyAgreement.bean.PrivacyConfigBean;

import java.util.List;

import unnamed.PrivacyManager;

public class PrivacyConfigReporter {

  public static void reportCategory(String category) {
    if (PrivacyManager.getInstance().isShown()) {
      return;
    }
    if (TextUtils.isEmpty(category)) {
      return;
    }
    CommonCachedExecutors.runInThread(() -> {
      String json = ResourceUtils.readAssets2String(StringDecoder.decode(""));
      if (json != null) {
        try {
          List<PrivacyConfigBean> list = JSON.parseArray(json, PrivacyConfigBean.class);
          for (PrivacyConfigBean bean : list) {
            if (bean != null && category.equals(bean.categoryIn)) {
              String categoryResult = String.format(StringDecoder.decode(""), bean.categoryOut, bean.content);
              MmkvProvider.getMmkv(StringDecoder.decode("")).encode(StringDecoder.decode(""), categoryResult);
              return;
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }
}
