package com.xm.wifi.web.component;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvevan.app.StringDecoder;

public class ClientCommonWebFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ClientCommonWebFragment substitute = (ClientCommonWebFragment) target;
        substitute.htmlUrl = substitute.getArguments().getString(StringDecoder.decode(""), substitute.htmlUrl);
    }
}
