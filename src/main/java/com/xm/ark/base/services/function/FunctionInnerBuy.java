package com.xm.ark.base.services.function;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;

import org.json.JSONArray;

/**
 * 内购相关回调功能
 */
public interface FunctionInnerBuy {

    /**
     * 设置用户id
     *
     * @param userId 用户id
     * @see #getUserId()
     */
    @Keep
    void setUserId(String userId);

    /**
     * 获取默认设置用户id
     *
     * @return 用户id
     * @see #setUserId(String)
     */
    String getUserId();

    /**
     * 获取全局用户userId和手机号
     *
     * @param callBack 获取成功回调
     */
    @Keep
    void getGlobalUser(CallBackListener<GlobalUser> callBack);

    /**
     * 绑定用户手机号到全局用户账号
     *
     * @param phoneNum    需绑定的手机号
     * @param callBack    手机号绑定成功回调
     * @param errCallBack 操作失败回调
     */
    @Keep
    void bindPhoneToGlobalUser(String phoneNum, CallBackListener<String> callBack, CallBackErrorListener errCallBack);

    /**
     * 查询支持购买的商品列表
     */
    @Keep
    void queryCommodityList(CallBackListener<JSONArray> callBack, CallBackErrorListener errCallBack);

    /**
     * 查询支持购买的商品列表
     *
     * @catalog 查询的catalog值
     */
    @Keep
    void queryCommodityList(@CommodityType String catalog, CallBackListener<JSONArray> callBack, CallBackErrorListener errCallBack);

    /**
     * 下单购买商品
     *
     * @deprecated 推荐使用mPayMode参数的{@link #orderWithCommodity(Activity, int, OrderConfig, CallBackListener, CallBackErrorListener)}
     * 下的单
     */
    @Deprecated
    @Keep
    void orderWithCommodity(OrderConfig orderConfig, CallBackListener<OrderResult> callBack, CallBackErrorListener errCallBack);

    /**
     * 下单购买商品
     *
     * @activity   activity 上下文实例对象
     * @mPayMode   支付模式 {@link PayMode}配置支持的支付模式
     * @orderConfig 订单参数 {@link OrderConfig}
     * @callBack    下单成功回调 {@link OrderResult}
     * @errCallBack 操作失败回调,当下单失败时回调
     */
    @Keep
    void orderWithCommodity(Activity activity, int mPayMode, OrderConfig orderConfig, CallBackListener<OrderResult> callBack, CallBackErrorListener errCallBack);

    /**
     * 支付宝提前订阅
     *
     * @orderConfig 请求订阅的配置需要参数{@link OrderConfig}
     * @callBack    成功回调,成功返回OrderResult对象
     * @errCallBack 操作失败回调
     */
    @Keep
    void subscribeCommodityByAlipay(OrderConfig orderConfig, CallBackListener<OrderResult> callBack, CallBackErrorListener errCallBack);

    /**
     * 查询订单信息
     *
     * @orderId     订单号
     * @callBack    成功回调,成功返回OrderStatus对象
     * @errCallBack 操作失败回调
     */
    @Keep
    void queryOrderStatus(String orderId, CallBackListener<OrderStatus> callBack, CallBackErrorListener errCallBack);

/**
 * 历史订单
 */
   void queryOrderHistoryList(CallBackListener<JSONArray> callBack, CallBackErrorListener errCallBack) ;

    @Keep
    @interface PayMode {
        /*同时支持微信和支付宝支付*/
        int BOTH = 0;
        /*单独只支持微信支付*/
        int WECHAT = 1;
        /*单独只支持支付宝支付*/
        int ALIPAY = 2;
    }

    @Keep
    class OrderStatus {
        @Keep
        private int status;
        @Keep
        private String desc;

        @Override
        public String toString() {
            return StringDecoder.decode("") + getStatus() + StringDecoder.decode("") + getDesc() + StringDecoder.decode("");
        }

        public int getStatus() {
            int status1 = this.status;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return status1;
        }

        public void setStatus(int status) {
            this.status = status;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public String getDesc() {
            String string = this.desc;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return string;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        protected boolean canEqual(Object other) {
            boolean flag = other instanceof OrderStatus;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return flag;
        }

        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + getStatus();
            final Object $desc = getDesc();
            result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof OrderStatus)) return false;
            final OrderStatus other = (OrderStatus) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getStatus() != other.getStatus()) return false;
            final Object this$desc = this.getDesc();
            final Object other$desc = other.getDesc();
            if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc))
                return false;
            return true;
        }
    }

    @Keep
    class OrderResult {

        private String orderId;

        @Override
        public String toString() {
            return StringDecoder.decode("") + getOrderId() + StringDecoder.decode("");
        }

        public String getOrderId() {
            String string = this.orderId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return string;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        protected boolean canEqual(Object other) {
            boolean flag = other instanceof OrderResult;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return flag;
        }

        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            final Object $orderId = getOrderId();
            result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof OrderResult)) return false;
            final OrderResult other = (OrderResult) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$orderId = this.getOrderId();
            final Object other$orderId = other.getOrderId();
            if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
                return false;
            return true;
        }
    }

    @Keep
    class OrderConfig {
        @Keep
        private int commodityNum;
        @Keep
        private String commodityID;

        public String getCommodityID() {
            String string = this.commodityID;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return string;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public int getCommodityNum() {
            int commodityNum = this.commodityNum;
            for (int i = 0; i < 10; i++) {
            }
            return commodityNum;
        }

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + getCommodityID() + StringDecoder.decode("") + getCommodityNum() + StringDecoder.decode("");
        }

        protected boolean canEqual(Object other) {
            boolean flag = other instanceof OrderConfig;
            for (int i = 0; i < 10; i++) {
            }
            return flag;
        }

        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + getCommodityNum();
            final Object $commodityID = getCommodityID();
            result = result * PRIME + ($commodityID == null ? 43 : $commodityID.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof OrderConfig)) return false;
            final OrderConfig other = (OrderConfig) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getCommodityNum() != other.getCommodityNum()) return false;
            final Object this$commodityID = this.getCommodityID();
            final Object other$commodityID = other.getCommodityID();
            if (this$commodityID == null ? other$commodityID != null : !this$commodityID.equals(other$commodityID))
                return false;
            return true;
        }
    }

    @Keep
    @interface CommodityType {
        /**
         * 可用于查询消耗性商品
         */
        String TYPE_COMSUMABLE = StringDecoder.decode("");
        /**
         * 可用于查询非消耗性商品
         */
        String TYPE_NO_COMSUMABLE = StringDecoder.decode("");
        /**
         * 可用于查询自动续费类的商品
         */
        String TYPE_AUTO_RENEWAL = StringDecoder.decode("");
        /**
         * 可用于查询非自动续费类的商品
         */
        String TYPE_NO_AUTO_RENEWAL = StringDecoder.decode("");
    }

    @Keep
    class GlobalUser {
        @Keep
        private long userId;
        @Keep
        private String phone;

        public long getUserId() {
            long newValue = this.userId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return newValue;
        }

        public void setUserId(long newValue) {
            this.userId = newValue;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        public String getPhone() {
            String string = this.phone;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return string;
        }

        public void setPhone(String newValue) {
            this.phone = newValue;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + getUserId() + StringDecoder.decode("") + getPhone() + StringDecoder.decode("");
        }

        protected boolean canEqual(Object other) {
            boolean flag = other instanceof GlobalUser;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return flag;
        }

        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            final long $userId = getUserId();
            result = result * PRIME + (int) ($userId >>> 32 ^ $userId);
            final Object $phone = getPhone();
            result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof GlobalUser)) return false;
            final GlobalUser other = (GlobalUser) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getUserId() != other.getUserId()) return false;
            final Object this$phone = this.getPhone();
            final Object other$phone = other.getPhone();
            if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone))
                return false;
            return true;
        }
    }

}
