/*
 * Defines a cross-process channel that carries one click event, made of a name, a category and an
 * action string, from a caller to a service. On the receiving side Stub registers itself under its
 * descriptor and onTransact unpacks incoming parcels into dispatchEvent calls. asInterface hands
 * callers either the local implementation or a RemoteProxy that packs the three strings into a
 * parcel and sends it one-way. The proxy's write order and the stub's read order must match for
 * the strings to arrive in the right parameters.
 */
package com.naver.audioeditor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ClickEventBinder extends IInterface {
    public static abstract class Stub extends Binder implements ClickEventBinder {
        /**
         * Interface token written by the proxy and checked by enforceInterface; it is also the
         * reply to INTERFACE_TRANSACTION, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.naver.audioeditor.ClickEventBinder";
        /**
         * Shared by proxy and stub; a value changed on one side only would send calls to the
         * default branch.
         */
        static final int TRANSACTION_dispatchEvent = 1;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
            // object when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ClickEventBinder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            // A same-process binder returns its implementation here, so calls skip parceling;
            // otherwise a proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            if (iin != null && iin instanceof ClickEventBinder) {
                return (ClickEventBinder) iin;
            }

            return new RemoteProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_dispatchEvent:
                    data.enforceInterface(DESCRIPTOR);
                    // The strings are read in the order the proxy wrote them: name, category,
                    // action; a one-way call has no reply to write.
                    this.dispatchEvent(data.readString(), data.readString(), data.readString());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class RemoteProxy implements ClickEventBinder {
            private IBinder remote;

            RemoteProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void dispatchEvent(String eventName, String eventCategory, String eventAction) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(eventName);
                    data.writeString(eventCategory);
                    data.writeString(eventAction);
                    // FLAG_ONEWAY returns without waiting for the service, so exceptions thrown by
                    // the remote dispatchEvent never reach this caller.
                    this.remote.transact(TRANSACTION_dispatchEvent, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to its pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
    void dispatchEvent(String eventName, String eventCategory, String eventAction) throws RemoteException;
}
