/*
 * Defines a cross-process channel for sending error and debug log lines, each a tag and a message,
 * from a caller to a logging service. Stub is the receiving side: it registers under its
 * descriptor and onTransact turns each transaction code back into a dispatchErrorLog or
 * dispatchDebugLog call. asInterface gives callers the local implementation in the same process,
 * or else a RemoteProxy that writes the interface token, tag and message into a parcel and sends
 * it one-way. Proxy and stub must agree on the descriptor, both transaction codes and the order of
 * the two strings.
 */
package com.naver.audioeditor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NeloLogBinder extends IInterface {
    public static abstract class Stub extends Binder implements NeloLogBinder {
        /**
         * Written as the interface token by the proxy, checked by enforceInterface and returned
         * for INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.naver.audioeditor.NeloLogBinder";
        /**
         * Codes 1 and 2 choose which method onTransact calls; a proxy and stub that disagree on
         * them would swap error and debug lines.
         */
        static final int TRANSACTION_dispatchErrorLog = 1;
        static final int TRANSACTION_dispatchDebugLog = 2;

        public Stub() {
            // Lets queryLocalInterface in asInterface return this object directly to callers in
            // the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static NeloLogBinder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            // In-process callers get the implementation itself and skip parceling; others get a
            // proxy over the remote binder.
            if (iin != null && iin instanceof NeloLogBinder) {
                return (NeloLogBinder) iin;
            }

            return new RemoteProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_dispatchErrorLog:
                    data.enforceInterface(DESCRIPTOR);
                    // Read order is tag then message, matching the proxy's writes.
                    this.dispatchErrorLog(data.readString(), data.readString());
                    return true;
                case TRANSACTION_dispatchDebugLog:
                    data.enforceInterface(DESCRIPTOR);
                    this.dispatchDebugLog(data.readString(), data.readString());
                    return true;
                default:
                    // Unknown codes go to Binder's default handling, which returns false for them.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class RemoteProxy implements NeloLogBinder {
            private IBinder remote;

            RemoteProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void dispatchErrorLog(String tag, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(tag);
                    data.writeString(message);
                    // One-way transact does not wait for the service and gets no reply, so a
                    // failure inside the remote logger is not reported back.
                    this.remote.transact(TRANSACTION_dispatchErrorLog, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the pooled parcel is returned even if transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void dispatchDebugLog(String tag, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(tag);
                    data.writeString(message);
                    this.remote.transact(TRANSACTION_dispatchDebugLog, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
    void dispatchErrorLog(String tag, String message) throws RemoteException;
    void dispatchDebugLog(String tag, String message) throws RemoteException;
}
