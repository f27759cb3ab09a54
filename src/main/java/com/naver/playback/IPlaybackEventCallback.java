/*
 * Defines a cross-process callback for playback events (item, state, speed, metadata source,
 * metadata map, error and audio focus) and the Binder code that carries those calls. Stub is the
 * receiving side: onTransact checks the interface token, reads the arguments in the order the
 * Proxy wrote them, and calls the matching method. Proxy is the sending side: asInterface returns
 * one for a binder in another process. Each Proxy method writes the token and its argument into a
 * Parcel and sends a one-way transaction, so the caller never waits and gets no reply. Default is
 * a do-nothing implementation.
 */
package com.naver.playback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.naver.playback.exception.PlaybackException;

import java.util.HashMap;
import java.util.Map;

public interface IPlaybackEventCallback extends IInterface{


    void onItemChanged(PlaybackSnapshot param) throws RemoteException;


    void onStateChanged(PlaybackSnapshot param) throws RemoteException;


    void onSpeedChanged(float param) throws RemoteException;


    void onMetadataSourceChanged(MetadataSource param) throws RemoteException;


    void onMetadata(Map param) throws RemoteException;


    void onPlaybackError(PlaybackException param) throws RemoteException;


    void onAudioFocusChanged(int param) throws RemoteException;


    abstract class Stub extends Binder implements IPlaybackEventCallback {
        /**
         * Each code must equal the literal that the matching Proxy method passes to transact (1 to
         * 7). Renumbering only one side would send calls to the wrong method.
         */
        static final int TRANSACTION_onItemChanged = 1;
        static final int TRANSACTION_onStateChanged = 2;
        static final int TRANSACTION_onSpeedChanged = 3;
        static final int TRANSACTION_onMetadataSourceChanged = 4;
        static final int TRANSACTION_onMetadata = 5;
        static final int TRANSACTION_onPlaybackError = 6;
        static final int TRANSACTION_onAudioFocusChanged = 7;

        /**
         * Registering this object under the descriptor lets queryLocalInterface in asInterface
         * find it when caller and callee share a process.
         */
        public Stub() {
            this.attachInterface(this, "com.naver.playback.IPlaybackEventCallback");
        }

        /**
         * Returns null for a null binder. Within the same process it returns the local Stub
         * itself, so no parceling happens. Otherwise it wraps the binder in a Proxy.
         */
        public static IPlaybackEventCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.naver.playback.IPlaybackEventCallback");
                return (IPlaybackEventCallback) (iin != null && iin instanceof IPlaybackEventCallback ? (IPlaybackEventCallback) iin : new IPlaybackEventCallback.Stub.Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true for the seven known codes and INTERFACE_TRANSACTION. Other codes go to
         * Binder's default handling. reply is written only for INTERFACE_TRANSACTION because the
         * proxies send one-way calls.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers an interface query with the descriptor string.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.naver.playback.IPlaybackEventCallback");
                    return true;
                case TRANSACTION_onItemChanged:
                    // Checks the token the Proxy wrote first. A token that does not match throws a
                    // SecurityException before any argument is read.
                    data.enforceInterface("com.naver.playback.IPlaybackEventCallback");
                    PlaybackSnapshot itemSnapshot;
                    // The leading int is a presence flag: 0 means the Proxy sent null, and any
                    // other value means a PlaybackSnapshot follows.
                    if (0 != data.readInt()) {
                        itemSnapshot = PlaybackSnapshot.CREATOR.createFromParcel(data);
                    } else {
                        itemSnapshot = null;
                    }

                    this.onItemChanged(itemSnapshot);
                    return true;
                case TRANSACTION_onStateChanged:
                    data.enforceInterface("com.naver.playback.IPlaybackEventCallback");
                    PlaybackSnapshot stateSnapshot;
                    if (0 != data.readInt()) {
                        stateSnapshot = PlaybackSnapshot.CREATOR.createFromParcel(data);
                    } else {
                        stateSnapshot = null;
                    }

                    this.onStateChanged(stateSnapshot);
                    return true;
                case TRANSACTION_onSpeedChanged:
                    data.enforceInterface("com.naver.playback.IPlaybackEventCallback");
                    // Primitive float and int arguments are sent bare, with no presence flag.
                    float speed = data.readFloat();
                    this.onSpeedChanged(speed);
                    return true;
                case TRANSACTION_onMetadataSourceChanged:
                    data.enforceInterface("com.naver.playback.IPlaybackEventCallback");
                    MetadataSource source;
                    if (0 != data.readInt()) {
                        source = MetadataSource.CREATOR.createFromParcel(data);
                    } else {
                        source = null;
                    }

                    this.onMetadataSourceChanged(source);
                    return true;
                case TRANSACTION_onMetadata:
                    data.enforceInterface("com.naver.playback.IPlaybackEventCallback");
                    // readHashMap needs a class loader to rebuild values of application classes,
                    // so this class's loader is used.
                    HashMap metadata = data.readHashMap(this.getClass().getClassLoader());
                    this.onMetadata(metadata);
                    return true;
                case TRANSACTION_onPlaybackError:
                    data.enforceInterface("com.naver.playback.IPlaybackEventCallback");
                    PlaybackException error;
                    if (0 != data.readInt()) {
                        // Same presence-flag scheme as the snapshots, decoded with
                        // PlaybackException's CREATOR.
                        error = PlaybackException.CREATOR.createFromParcel(data);
                    } else {
                        error = null;
                    }

                    this.onPlaybackError(error);
                    return true;
                case TRANSACTION_onAudioFocusChanged:
                    data.enforceInterface("com.naver.playback.IPlaybackEventCallback");
                    int focusChange = data.readInt();
                    this.onAudioFocusChanged(focusChange);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IPlaybackEventCallback {
            /**
             * A static fallback shared by every Proxy. setDefaultImpl sets it at most once.
             */
            public static IPlaybackEventCallback sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder obj) {
                remote = obj;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onItemChanged(PlaybackSnapshot param) throws RemoteException {
                // The Parcel comes from the platform pool and is recycled in finally, even when
                // transact throws.
                Parcel _data = Parcel.obtain();

                try {
                    // Write order is token, presence flag, then payload. It must mirror the reads
                    // in onTransact.
                    _data.writeInterfaceToken("com.naver.playback.IPlaybackEventCallback");
                    if (param != null) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Flag 1 is FLAG_ONEWAY, so no reply Parcel is passed and the call returns
                    // without waiting. If transact reports false and a default implementation is
                    // set, the call is made on that implementation locally.
                    if (!this.remote.transact(1, _data, null, 1) && getDefaultImpl() != null) {
                        getDefaultImpl().onItemChanged(param);
                    }
                } finally {
                    _data.recycle();
                }

            }

            public void onStateChanged(PlaybackSnapshot param) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IPlaybackEventCallback");
                    if (param != null) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.remote.transact(2, _data, null, 1) && getDefaultImpl() != null) {
                        getDefaultImpl().onStateChanged(param);
                    }
                } finally {
                    _data.recycle();
                }

            }

            public void onSpeedChanged(float param) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IPlaybackEventCallback");
                    _data.writeFloat(param);
                    if (!this.remote.transact(3, _data, null, 1) && getDefaultImpl() != null) {
                        getDefaultImpl().onSpeedChanged(param);
                    }
                } finally {
                    _data.recycle();
                }

            }

            public void onMetadataSourceChanged(MetadataSource param) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IPlaybackEventCallback");
                    if (param != null) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.remote.transact(4, _data, null, 1) && getDefaultImpl() != null) {
                        getDefaultImpl().onMetadataSourceChanged(param);
                    }
                } finally {
                    _data.recycle();
                }

            }

            public void onMetadata(Map param) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IPlaybackEventCallback");
                    // writeMap writes every key and value through Parcel's generic value writer,
                    // so map entries must be types that Parcel can write.
                    _data.writeMap(param);
                    if (!this.remote.transact(5, _data, null, 1) && getDefaultImpl() != null) {
                        getDefaultImpl().onMetadata(param);
                    }
                } finally {
                    _data.recycle();
                }

            }


            public void onPlaybackError(PlaybackException param) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IPlaybackEventCallback");
                    if (param != null) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.remote.transact(6, _data, null, 1) && getDefaultImpl() != null) {
                        getDefaultImpl().onPlaybackError(param);
                    }
                } finally {
                    _data.recycle();
                }

            }

            public void onAudioFocusChanged(int focusChange) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IPlaybackEventCallback");
                    _data.writeInt(focusChange);
                    if (!this.remote.transact(7, _data, null, 1) && getDefaultImpl() != null) {
                        getDefaultImpl().onAudioFocusChanged(focusChange);
                    }
                } finally {
                    _data.recycle();
                }

            }
        }

        /**
         * The first non-null implementation wins. Later calls, and calls with null, return false
         * and change nothing.
         */
        public static boolean setDefaultImpl(IPlaybackEventCallback impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IPlaybackEventCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
    /**
     * Every callback is empty and asBinder returns null. It can serve as a no-op base class or be
     * passed to setDefaultImpl.
     */
    class Default implements IPlaybackEventCallback {
        @Override
        public void onItemChanged(PlaybackSnapshot param) throws RemoteException {

        }

        @Override
        public void onStateChanged(PlaybackSnapshot param) throws RemoteException {

        }

        @Override
        public void onSpeedChanged(float param) throws RemoteException {

        }

        @Override
        public void onMetadataSourceChanged(MetadataSource param) throws RemoteException {

        }

        @Override
        public void onMetadata(Map param) throws RemoteException {

        }

        @Override
        public void onPlaybackError(PlaybackException param) throws RemoteException {

        }

        @Override
        public void onAudioFocusChanged(int focusChange) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
