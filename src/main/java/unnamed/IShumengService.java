/*
 * Declares a binder interface with three string-in, string-out calls on an ID value, and a Stub
 * whose asInterface returns either an in-process implementation or a Proxy wrapping the remote
 * IBinder. Each Proxy method writes an interface token and the argument into a Parcel, sends it
 * with a fixed transaction code (2, 3 or 4), then reads any remote exception followed by the
 * string reply. When transact returns false and Proxy.sDefaultImpl has been set, the call is
 * forwarded to that object instead. Both Parcels are recycled in finally blocks, so the fallback
 * return and thrown exceptions release them too.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShumengService extends IInterface {
    String queryCdid(String value) throws RemoteException;

    String registerCdid(String value) throws RemoteException;

    String updateCdid(String value) throws RemoteException;

    abstract class Stub extends Binder implements IShumengService {
        private static final String DESCRIPTOR = decodeString("", 104);

        /**
         * Reads the input as character pairs, taking the high and low nibble of each byte from the
         * characters' positions in a lookup string, then undoes a chained XOR: the first byte is
         * XORed with a fixed constant, and each later byte with the previous decoded byte and a
         * key-derived byte. A trailing odd character is ignored because the length is halved. Any
         * exception is printed and yields an empty string.
         */
        private static String decodeString(String encrypted, int key) {
            try {
                int length = encrypted.length() / 2;
                char[] chars = encrypted.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int index = i * 2;
                    int high = "".indexOf(chars[index]) << 4;
                    int low = "".indexOf(chars[index + 1]);
                    bytes[i] = (byte) (high | low);
                }
                // Derived key byte, e.g. key 104 gives 14 ^ 104 = 102.
                byte k = (byte) (14 ^ key);
                bytes[0] = (byte) (bytes[0] ^ 0x3B);
                byte prev = bytes[0];
                for (int i = 1; i < length; i++) {
                    // Each output depends on the previous decoded byte, so bytes must be processed
                    // in order, and one wrong input byte corrupts every byte after it.
                    bytes[i] = (byte) (prev ^ bytes[i] ^ k);
                    prev = bytes[i];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Fallback used by Proxy when transact returns false; it stays null until something
         * assigns Proxy.sDefaultImpl.
         */
        public static IShumengService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static IShumengService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // A non-null local interface means the binder lives in this process, so its
                // methods are called directly without parceling.
                IInterface localInterface = binder.queryLocalInterface(decodeString("", 107));
                return localInterface instanceof IShumengService ?
                        (IShumengService) localInterface : new Proxy(binder);
            }
        }

        private static class Proxy implements IShumengService {
            public static IShumengService sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            /**
             * Same nibble-pair and chained-XOR scheme as Stub.decodeString, with other constants;
             * e.g. key 13 gives 86 ^ 13 = 91 as the key byte.
             */
            private static String decodeProxyString(String encrypted, int key) {
                try {
                    int length = encrypted.length() / 2;
                    char[] chars = encrypted.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int index = i * 2;
                        int high = "".indexOf(chars[index]) << 4;
                        int low = "".indexOf(chars[index + 1]);
                        bytes[i] = (byte) (high | low);
                    }
                    byte k = (byte) (86 ^ key);
                    bytes[0] = (byte) (bytes[0] ^ 104);
                    byte prev = bytes[0];
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (prev ^ bytes[i] ^ k);
                        prev = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String queryCdid(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    // The token lets the receiving side check the interface before it reads the
                    // argument.
                    data.writeInterfaceToken(decodeProxyString("", 13));
                    data.writeString(value);
                    // Code 2 selects queryCdid on the receiving side; if transact returns false
                    // with no default set, execution falls through to reading the reply.
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().queryCdid(value);
                        return result;
                    }

                    // Rethrows an exception the remote side wrote in place of a result, so it must
                    // come before readString.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public String registerCdid(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(decodeProxyString("", 17));
                    data.writeString(value);
                    // Code 3 selects registerCdid; fallback and reply handling match queryCdid.
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().registerCdid(value);
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public String updateCdid(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(decodeProxyString("", 67));
                    data.writeString(value);
                    // Code 4 selects updateCdid; fallback and reply handling match queryCdid.
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().updateCdid(value);
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
