package com.calvevan.major.module.dialog.coinAward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvevan.app.StringDecoder;

public class CoinAwardDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoinAwardDialogActivity substitute = (CoinAwardDialogActivity)target;
    substitute.infoJson = substitute.getIntent().getExtras() == null ? substitute.infoJson : substitute.getIntent().getExtras().getString(StringDecoder.decode(""), substitute.infoJson);
    substitute.autoAddReward = substitute.getIntent().getBooleanExtra(StringDecoder.decode(""), substitute.autoAddReward);
  }
}
