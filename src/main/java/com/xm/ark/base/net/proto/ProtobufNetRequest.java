package com.xm.ark.base.net.proto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.AbstractNetRequest;
import com.xm.ark.base.net.NetWorker;
import com.xm.ark.base.net.StarbabaServerError;
import com.xm.ark.base.net.proto.bean.NetProtobuf;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 使用 com.googlecode.protobuf.format.JsonFormat 处理 protobuffer 转 json
 */
public class ProtobufNetRequest<T extends Message> extends AbstractNetRequest<ProtobufNetRequest<T>, T> {

    private final Message mRequestProtobuf;
    private final T mT;
    private boolean isCustomResponse;

    protected ProtobufNetRequest(ProtobufBuilder<T> builder) {
        super(builder);
        this.mRequestProtobuf = builder.mRequestProtobuf;
        this.mT = builder.mT;
        this.isCustomResponse = builder.isCustomResponse;
        //默认为0
        mSuccessCode = 0;
    }

    /**
     * 创建以 t 为响应协议类型的请求构造器
     */
    public static <T extends Message> ProtobufBuilder<T> requestBuilder(Context context, T t) {
        return new ProtobufBuilder<T>(context, NetWorker.getRequestQueue(context)).ResponseClass(t);
    }

    /**
     * 设置请求协议的网络头
     * 设置请求协议的Body
     * 设置请求Url
     * 设置回调监听回来的 Protobuf 类型,用于反解析底层数据
     * 设置请求方法
     */
    @Override
    protected Request<?> createRequest(String header, JSONObject body) {

        Response.Listener<T> listener = (Response.Listener<T>) (message) -> {
            if (LogUtils.isLogEnable()) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                final String methodInfo = StringDecoder.decode("") + mMethod;
                StringDecoder.decode("");
                final String urlInfo = StringDecoder.decode("") + mRequestUrl;
                StringDecoder.decode("");
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(mRequestProtobuf != null ? JsonFormat.printToString(mRequestProtobuf) : "")
                        .toString();
                StringDecoder.decode("");
                final String headerInfo = StringDecoder.decode("") + header;
                if (message != null && !message.getClass().getSimpleName().equals(StringDecoder.decode("")) && !message.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                    StringDecoder.decode("");
                    final String resultInfo = StringDecoder.decode("") + JsonFormat.printToString(message);
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            if (mListener != null) {
                ((Response.Listener<T>) mListener).onResponse(message);
            }
        };
        Response.ErrorListener errorListener = error -> {
            if (LogUtils.isLogEnable()) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                final String methodInfo = StringDecoder.decode("") + mMethod;
                StringDecoder.decode("");
                final String urlInfo = StringDecoder.decode("") + mRequestUrl;
                StringDecoder.decode("");
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(mRequestProtobuf != null ? JsonFormat.printToString(mRequestProtobuf) : "")
                        .toString();
                StringDecoder.decode("");
                final String headerInfo = StringDecoder.decode("") + header;
                StringDecoder.decode("");
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(error != null ? error.getMessage() : "")
                        .toString();
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            if (mErrorListener != null) {
                mErrorListener.onErrorResponse(error);
            }
        };
        Request<?> request;

        //创建Protobuf协议请求对象
        request = new ProtobufRequest<T>(mMethod, mRequestUrl, header, mRequestProtobuf, mT, isCustomResponse, listener, errorListener);

        if (mDefaultRetryPolicy != null) {
            request.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        if (LogUtils.isLogEnable()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            final String methodInfo = StringDecoder.decode("") + mMethod;
            StringDecoder.decode("");
            final String urlInfo = StringDecoder.decode("") + mRequestUrl;
            if (mRequestArray != null) {
                StringDecoder.decode("");
                final String arrayInfo = StringDecoder.decode("") + mRequestArray.toString();
            } else {
                StringDecoder.decode("");
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(mRequestProtobuf != null ? JsonFormat.printToString(mRequestProtobuf) : "")
                        .toString();
            }
            StringDecoder.decode("");
            final String headerInfo = StringDecoder.decode("") + header;
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        return request;
    }

    public static class ProtobufRequest<T extends Message> extends Request<byte[]> {

        public static final int STATUS_SUCCESS = 0; //协议请求成功的状态码
        private final Response.Listener<T> mSuccessListener;
        private final Object mLock = new Object();
        private final MessageLite mRequestProtobuf; //请求协议类型
        private final T mT; //响应协议类型
        private final boolean isCustomResponse;
        private final String mHeaderStr;

        public ProtobufRequest(int httpMethod, String url, String header, MessageLite mRequestProtobuf, T t, boolean isCustomResponse,
                               Response.Listener<T> successListener, @Nullable Response.ErrorListener listener) {
            super(httpMethod, url, listener);
            this.mHeaderStr = header;
            this.mRequestProtobuf = mRequestProtobuf;
            this.mSuccessListener = successListener;
            this.mT = t;
            this.isCustomResponse = isCustomResponse;
        }

        private void parseResponse(ByteString byteString) throws InvalidProtocolBufferException {
            if (mSuccessListener != null) {
                final Response.Listener<T> listener;
                synchronized (mLock) {
                    listener = mSuccessListener;
                }
                listener.onResponse((T) mT.newBuilderForType()
                        .mergeFrom(byteString)
                        .build());
            }
        }

        @Override
        public byte[] getBody() {
            if (mRequestProtobuf != null) {
                return mRequestProtobuf.toByteArray();
            }
            return null;
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder.decode("");
        }


        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            //先添加来自外部接口的请求网络头
            if (!TextUtils.isEmpty(mHeaderStr)) {
                Map<String, String> parameter = new HashMap<>();
                //提交请求时候，将外部添加的网络头提交至网路
                parameter.put(StringDecoder.decode(""), mHeaderStr);
                return parameter;
            } else {
                return super.getHeaders();
            }
        }

        /**
         * 解析Http返回的字节流，转为Volley格式相应实例
         */
        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            try {
                byte[] data = response.data;
                return Response.success(data,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        /**
         * 将返回的二进制数据解析为特定类型的协议对象
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void deliverResponse(byte[] response) {
            try {
                if (isCustomResponse) {
                    parseResponse(ByteString.copyFrom(response));
                } else {
                    NetProtobuf.Response response1 = NetProtobuf.Response.parseFrom(response);
                    if (LogUtils.isLogEnable()) {
                        int dataLen = response1.getData().size() / 1000;
                        if (dataLen <= 7) {
                            StringDecoder.decode("");
                            final String dataInfo = StringDecoder.decode("") + JsonFormat.printToString(response1);
                        } else {
                            StringDecoder.decode("");
                            final String dataInfo = StringDecoder.decode("")
                                    + dataLen
                                    + StringDecoder.decode("");
                        }
                    }
                    if (response1.getCode() == 0) {
                        parseResponse(response1.getData());
                    } else {
                        final StarbabaServerError serverError = new StarbabaServerError();
                        serverError.setErrorCode(response1.getCode());
                        serverError.setMessage(response1.getMsg());
                        deliverError(serverError);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (LogUtils.isLogEnable()) {
                    e.printStackTrace();
                }
                final ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
        }
    }

    public static class ProtobufBuilder<T extends Message> extends AbstractNetRequest.AbstractNetRequestBuilder<ProtobufNetRequest<T>, T> {
        private Message mRequestProtobuf;
        private T mT;
        private boolean isCustomResponse = false;

        /**
         * 设置响应协议类型
         */
        private ProtobufBuilder<T> ResponseClass(T t) {
            this.mT = t;
            return this;
        }

        /**
         * 设置通信请求中的Protobuf
         */
        public <M extends Message> ProtobufBuilder<T> RequestProtobuf(M requestProto) {
            this.mRequestProtobuf = requestProto;
            return this;
        }

        /**
         * 响应数据直接按响应协议类型解析，不经过 NetProtobuf.Response 包装
         */
        public ProtobufBuilder<T> customResponse() {
            this.isCustomResponse = true;
            return this;
        }

        private ProtobufBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public ProtobufNetRequest<T> build() {
            if (this.mRequestData == null) {
                this.mRequestData = new JSONObject();
            }
            if (mRequestUrl == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return new ProtobufNetRequest<T>(this);
        }
    }
}
