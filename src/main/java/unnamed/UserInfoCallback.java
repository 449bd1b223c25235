package unnamed;

import com.xm.ark.base.common.account.UserInfoBean;

public interface UserInfoCallback {
    void onSuccess(UserInfoBean infoBean);

    void onFail(String str);
}
