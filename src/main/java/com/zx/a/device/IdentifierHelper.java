package com.zx.a.device;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import com.calvevan.app.StringDecoder;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class IdentifierHelper {

    public final static IdProvider provider;
    public static volatile IdentifierHelper instance = null;
    public static Context appContext = null;
    public static boolean initialized = false;

    static {

        String brand = Build.MANUFACTURER.toUpperCase();

        // match the manufacturer by hash first, then by the exact name
        int index;
        switch (brand.hashCode()) {
            case -2053026509:
                index = brand.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            case -1881642058:
                index = brand.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case -1712043046:
                index = brand.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            case -1706170181:
                index = brand.equals(StringDecoder.decode("")) ? 3 : -1;
                break;
            case -1134767290:
                index = brand.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            case -602397472:
                index = brand.equals(StringDecoder.decode("")) ? 5 : -1;
                break;
            case 89198:
                index = brand.equals(StringDecoder.decode("")) ? 6 : -1;
                break;
            case 89200:
                index = brand.equals(StringDecoder.decode("")) ? 7 : -1;
                break;
            case 2018896:
                index = brand.equals(StringDecoder.decode("")) ? 8 : -1;
                break;
            case 2255112:
                index = brand.equals(StringDecoder.decode("")) ? 9 : -1;
                break;
            case 2432928:
                index = brand.equals(StringDecoder.decode("")) ? 10 : -1;
                break;
            case 2634924:
                index = brand.equals(StringDecoder.decode("")) ? 11 : -1;
                break;
            case 68924490:
                index = brand.equals(StringDecoder.decode("")) ? 12 : -1;
                break;
            case 73239724:
                index = brand.equals(StringDecoder.decode("")) ? 13 : -1;
                break;
            case 74632627:
                index = brand.equals(StringDecoder.decode("")) ? 14 : -1;
                break;
            case 77852109:
                index = brand.equals(StringDecoder.decode("")) ? 15 : -1;
                break;
            case 630905871:
                index = brand.equals(StringDecoder.decode("")) ? 16 : -1;
                break;
            case 1670208650:
                index = brand.equals(StringDecoder.decode("")) ? 17 : -1;
                break;
            case 1972178256:
                index = brand.equals(StringDecoder.decode("")) ? 18 : -1;
                break;
            case 2141820391:
                index = brand.equals(StringDecoder.decode("")) ? 19 : -1;
                break;
            default:
                index = -1;
                break;
        }

        IdProvider selected;
        switch (index) {
            case 0:
            case 6:
            case 7:
            case 16:
                selected = new PackageServiceSource();
                break;
            case 1:
            case 5:
            case 10:
                selected = new SignatureServiceSource();
                break;
            case 2:
                selected = new ActionServiceSource();
                break;
            case 3:
            case 4:
            case 15:
                selected = new ReflectionIdSource();
                break;
            case 8:
                selected = new EncodedServiceSource();
                break;
            case 9:
            case 11:
                selected = new AuthorityProviderSource();
                break;
            case 12:
            case 18:
            case 19:
                selected = new IntentActionSource();
                break;
            case 13:
                selected = new ProviderCursorSource();
                break;
            case 14:
                selected = new ResolverIdSource();
                break;
            case 17:
                selected = new ComponentServiceSource();
                break;
            default:
                selected = null;
                break;
        }
        provider = selected;

    }

    public interface IdProvider {
        boolean isSupported(Context context);

        String getId(Context context);

        boolean isAvailable(Context context);

    }

    public static class ResolverIdSource implements IdProvider {

        public boolean supported = false;
        public boolean checked = false;
        public String cachedId = null;

        @Override
        public String getId(Context context) {

            try {
                if (TextUtils.isEmpty(cachedId)) {

                    Uri uri = Uri.parse(StringDecoder.decode(""));
                    Bundle bundle;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        ContentProviderClient client = context.getContentResolver()
                                .acquireContentProviderClient(uri);
                        if (client != null) {
                            bundle = client.call(StringDecoder.decode(""), null, null);

                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    Class.forName(StringDecoder.decode(""))
                                            .getMethod(StringDecoder.decode(""))
                                            .invoke(client);
                                } else {
                                    client.release();
                                }
                            } catch (Throwable t) {
                            }
                        } else {
                            bundle = null;
                        }

                    } else {
                        bundle = context.getContentResolver()
                                .call(
                                        uri,
                                        StringDecoder.decode(""),
                                        null,
                                        null);
                    }

                    if (bundle == null) {
                        return cachedId;
                    }

                    int code = bundle.getInt(StringDecoder.decode(""), -1);
                    if (code == 0) {
                        cachedId = bundle.getString(StringDecoder.decode(""));
                    }
                }
            } catch (Throwable ignored) {
                cachedId = null;
            }
            return cachedId;
        }

        @Override
        public boolean isAvailable(Context context) {

            if (checked) {
                return supported;
            }
            if (context == null) {
                return false;
            }

            try {
                PackageManager pm = DeviceInfo.getPackageManager(context);
                supported = pm != null && pm.resolveContentProvider(StringDecoder.decode(""), 0) != null;
            } catch (Throwable ignored) {
                supported = false;
            }
            checked = true;
            return supported;

        }

        @Override
        public boolean isSupported(Context context) {
            return true;
        }
    }

    public static class ProviderCursorSource extends ProviderIdSource {

        public ProviderCursorSource() {
            super(StringDecoder.decode(""), "");
        }

        @Override
        public String getId(Context context) {
            projection = new String[]{StringDecoder.decode("")};
            return super.getId(context);
        }

        @Override
        public boolean isAvailable(Context context) {

            if (super.isAvailable(context)) {
                cachedAvailable = true;
            } else {
                Uri uri = Uri.parse(StringDecoder.decode(""));
                try {
                    Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{StringDecoder.decode("")}, null);
                    if (cursor == null) {
                        return false;
                    }
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    if (columnIndex >= 0) {
                        String istu = cursor.getString(columnIndex);
                        if (TextUtils.isEmpty(istu)) {
                            return false;
                        }
                        cachedAvailable = StringDecoder.decode("").equals(istu);
                    } else {
                        cachedAvailable = false;
                    }
                } catch (Throwable ignored) {
                    cachedAvailable = false;
                    return false;
                }
            }
            initialized = true;
            return cachedAvailable;

        }
    }

    public static class AuthorityProviderSource extends ProviderIdSource {

        public AuthorityProviderSource() {
            super(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    public static class ProviderIdSource implements IdProvider {

        public boolean checked = false;
        public static boolean cachedAvailable;
        public static String cachedId;
        public String authority;
        public String path;
        public String[] projection;

        public ProviderIdSource(String authority, String path) {
            this.authority = authority;
            this.path = path;
        }

        @Override
        public boolean isSupported(Context context) {

            return true;
        }

        @Override
        public String getId(Context context) {
            if (!TextUtils.isEmpty(cachedId)) {
                return cachedId;
            }
            Cursor cursor = null;
            Uri uri = Uri.parse(Strings.newBuilder(StringDecoder.decode("")).append(authority).append(StringDecoder.decode("")).append(path).toString());
            try {
                cursor = context.getContentResolver().query(uri, null, null, projection, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    cachedId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                }
                return cachedId;
            } catch (Throwable ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            cachedId = null;
            return null;
        }

        @Override
        public boolean isAvailable(Context context) {
            if (checked) {
                return cachedAvailable;
            }

            if (context == null) {
                return false;
            }
            try {
                PackageManager pm = DeviceInfo.getPackageManager(context);
                cachedAvailable = pm != null && pm.resolveContentProvider(authority, 0) != null;
            } catch (Throwable ignored) {
                cachedAvailable = false;
            }
            checked = true;
            return cachedAvailable;
        }

    }

    public static class ReflectionIdSource implements IdProvider {
        public static String cachedId;

        public Class<?> implClass = null;

        @Override
        public String getId(Context context) {
            if (!TextUtils.isEmpty(cachedId)) {
                return cachedId;
            }
            try {
                Object o = implClass.newInstance();
                Method getter = implClass.getMethod((StringDecoder.decode("")), Context.class);
                cachedId = String.valueOf(getter.invoke(o, context));
            } catch (Throwable ignored) {
                cachedId = null;
            }
            return cachedId;
        }


        @Override
        @SuppressLint("PrivateApi")
        public boolean isAvailable(Context context) {
            try {
                implClass = Class.forName(StringDecoder.decode(""));
                return true;
            } catch (Throwable ignored) {
                return false;
            }

        }

        @Override
        public boolean isSupported(Context context) {
            return true;
        }
    }

    public static class ServiceIdProvider implements IdProvider {
        public static boolean checked;
        public static boolean cachedAvailable;
        public static String cachedId;
        public static final CountDownLatch connectedLatch = new CountDownLatch(1);
        public final String packageName, className, action, interfaceName;
        public ServiceBinderConnection connection;

        public ServiceIdProvider(String packageName, String className, String action, String interfaceName) {
            this.packageName = packageName;
            this.className = className;
            this.action = action;
            this.interfaceName = interfaceName;
        }

        @Override
        public boolean isSupported(Context context) {
            if (context == null || TextUtils.isEmpty(packageName)) {
                return false;
            }
            if (null == connection) {
                connection = new ServiceBinderConnection(interfaceName, connectedLatch);
            }

            Intent intent = new Intent();
            if (TextUtils.isEmpty(className)) {
                intent.setPackage(packageName);
            } else {
                intent.setComponent(new ComponentName(packageName, className));
            }

            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            }

            return connection.bindAndWait(context, intent);
        }

        @Override
        public String getId(Context context) {

            if (!TextUtils.isEmpty(cachedId)) {
                return cachedId;
            }

            if (connection != null && connection.remoteInterface != null) {

                try {
                    cachedId = connection.remoteInterface.transactForString(getPackageName(context), getSignatureHash(context), getRemoteMethod(), getRemoteCode());

                    if (!TextUtils.isEmpty(cachedId) && connection != null) {
                        context.unbindService(connection);
                    }

                } catch (Throwable ignored) {

                }
            }

            return cachedId;
        }

        @Override
        public boolean isAvailable(Context context) {

            if (checked) {
                return cachedAvailable;
            }

            if (context == null || TextUtils.isEmpty(packageName)) {
                cachedAvailable = false;
            } else {
                PackageInfo info;
                try {
                    info = PackageHelper.getPackageInfo(packageName, 0);
                    // on P and later the result is returned without being cached
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        return info != null && info.getLongVersionCode() >= 1;
                    }
                } catch (Throwable ignored) {
                    return false;
                }
                cachedAvailable = info != null && info.versionCode >= 1;
            }

            checked = true;
            return cachedAvailable;
        }

        public int getRemoteCode() {
            return 1;
        }

        public String getRemoteMethod() {
            return null;
        }

        public String getPackageName(Context context) {
            return null;
        }

        public String getSignatureHash(Context context) {
            return null;
        }


    }

    public static class RemoteIdInterface implements IInterface {
        public IBinder binder;
        public String descriptor;

        public RemoteIdInterface(IBinder iBinder, String descriptor) {
            this.binder = iBinder;
            this.descriptor = descriptor;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        /**
         * Writes the non-empty arguments to the remote binder and reads back a string reply.
         */
        public String transactForString(String packageName, String signatureHash, String remoteMethod, int remoteCode) {

            String id = "";
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {

                data.writeInterfaceToken(descriptor);
                if (!TextUtils.isEmpty(packageName)) {
                    data.writeString(packageName);
                }
                if (!TextUtils.isEmpty(signatureHash)) {
                    data.writeString(signatureHash);
                }
                if (!TextUtils.isEmpty(remoteMethod)) {
                    data.writeString(remoteMethod);
                }

                binder.transact(remoteCode, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } catch (Throwable ignored) {
                try {
                    data.recycle();
                    reply.recycle();
                } catch (Exception ex) {
                    // ignored
                }
                id = "";
            }

            return id;
        }
    }

    public static class ServiceBinderConnection implements ServiceConnection {
        public RemoteIdInterface remoteInterface;
        public IBinder binder;
        public String descriptor;
        public CountDownLatch latch;

        public ServiceBinderConnection(String descriptor, CountDownLatch latch) {
            this.descriptor = descriptor;
            this.latch = latch;
        }

        public boolean bindAndWait(Context context, Intent intent) {

            if (remoteInterface != null) {
                return true;
            }

            boolean bind;
            try {
                bind = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                latch.await(1, TimeUnit.SECONDS);

                // create interface from binder
                IInterface anInterface = (binder == null) ? null : binder.queryLocalInterface(descriptor);
                this.remoteInterface = (anInterface instanceof RemoteIdInterface)
                        ? (RemoteIdInterface) anInterface
                        : ((binder == null) ? null : new RemoteIdInterface(binder, descriptor));
            } catch (Throwable ignored) {
                bind = false;
            }

            return bind;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.binder = service;
                this.latch.countDown();
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            this.remoteInterface = null;
            this.binder = null;
        }
    }

    public static class ComponentServiceSource extends ServiceIdProvider {

        public ComponentServiceSource() {
            super(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""));
        }

        @Override
        public int getRemoteCode() {
            return 2;
        }
    }

    public static class PackageServiceSource extends ServiceIdProvider {

        public PackageServiceSource() {
            super(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""));
        }
    }

    public static class ActionServiceSource extends ServiceIdProvider {

        public ActionServiceSource() {
            super(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""));
        }
    }

    public static class SignatureServiceSource extends ServiceIdProvider {
        public String signatureHash;
        public String ownPackageName;

        public SignatureServiceSource() {
            super(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Override
        public String getRemoteMethod() {
            return StringDecoder.decode("");
        }

        @Override
        public String getPackageName(Context context) {
            if (TextUtils.isEmpty(ownPackageName)) {
                ownPackageName = context.getPackageName();
            }
            return ownPackageName;
        }

        @Override
        @SuppressLint("PackageManagerGetSignatures")
        public String getSignatureHash(Context context) {
            if (TextUtils.isEmpty(signatureHash)) {
                try {
                    if (TextUtils.isEmpty(ownPackageName)) {
                        ownPackageName = context.getPackageName();
                    }
                    PackageInfo pi = PackageHelper.getPackageInfo(ownPackageName, PackageManager.GET_SIGNATURES);
                    Signature[] signatures = pi.signatures;
                    if (signatures != null && signatures.length > 0) {
                        byte[] cert = signatures[0].toByteArray();
                        byte[] key = MessageDigest.getInstance(StringDecoder.decode("")).digest(cert);
                        StringBuilder builder = new StringBuilder();
                        for (byte b : key) {
                            int k;
                            k = b & 0xFF;
                            k = k | 0x100;
                            builder.append((Integer.toHexString(k).substring(1, 3)));
                        }
                        signatureHash = builder.toString();
                    }
                } catch (Throwable ignored) {
                }
            }
            return signatureHash;
        }
    }

    public static class IntentActionSource extends ServiceIdProvider {
        public IntentActionSource() {
            super(StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    public static class EncodedServiceSource extends ServiceIdProvider {
        public EncodedServiceSource() {
            super(decodeBase64(StringDecoder.decode("")), decodeBase64(StringDecoder.decode("")), decodeBase64(StringDecoder.decode("")), decodeBase64(StringDecoder.decode("")));
        }

        public static String decodeBase64(String base64) {
            return new String(Base64.decode(base64, Base64.DEFAULT));
        }

        @Override
        public int getRemoteCode() {
            return 2;
        }
    }
}
