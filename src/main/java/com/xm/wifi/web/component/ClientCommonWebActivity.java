package com.xm.wifi.web.component;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.wifi.permission.PermissionHelper;
import com.xm.wifi.web.data.WebPermissionType;

@Route(path = "/wifi/CommonWebViewActivity")
public class ClientCommonWebActivity extends CommonWebViewActivity {
    public static final String permissionTypeKey = StringDecoder.decode("");

    private void requestLocationPermission() {
        WebPermissionType webPermissionType = (WebPermissionType) getIntent().getSerializableExtra(permissionTypeKey);
        if (webPermissionType == WebPermissionType.LOCATION) {
            PermissionHelper.requestPermission(null, PermissionHelper.PermissionType.LOCATION);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initExtras();
        requestLocationPermission();
    }

    private void initExtras() {
    }
}
