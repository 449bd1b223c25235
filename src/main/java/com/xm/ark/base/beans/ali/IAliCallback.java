package com.xm.ark.base.beans.ali;

public interface IAliCallback {
    /**
     * Failure reports only a message text, with no code.
     */
    void onLoginFailure(String msg);

    void onLoginSuccessful(AliLoginResult result);
}
