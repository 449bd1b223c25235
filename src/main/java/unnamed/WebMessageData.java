package unnamed;

/**
 * 发给网页的一条消息: 回调编号或函数名与参数
 */
public class WebMessageData {
    /**
     * Plain holder with no checks: any field may be null. params and payload are kept as raw
     * strings and never parsed here.
     */
    private String callbackId;
    private String funcName;
    private String params;
    private String payload;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
