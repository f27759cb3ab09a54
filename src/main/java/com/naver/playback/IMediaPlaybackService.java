/*
 * Defines a cross-process playback control contract over Android Binder. It covers opening tracks,
 * transport control, volume, speed, effects, seeking, caching, loop ranges, metadata and a result
 * callback. A client hands an IBinder to Stub.asInterface and gets back either the in-process
 * service object or a ServiceProxy. Each proxy method writes the interface token and its arguments
 * into a Parcel, sends it under a numeric code, and reads back an exception marker and any result.
 * On the service side, Stub.onTransact switches on that code, reads the arguments in the same
 * order, calls the matching method and writes the reply. A process-wide fallback, settable once,
 * receives calls when transact returns false, and Default supplies a do-nothing version.
 */
package com.naver.playback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.naver.playback.effect.AudioEffectParams;

import java.util.Map;

/**
 * Through a proxy, every method below runs as one blocking Binder round trip, which is why each
 * declares RemoteException. The declaration order lines up with transaction codes 1 to 30 used in
 * both onTransact and ServiceProxy: open is 1, play is 2, and so on down to dumpLogReportState at
 * 30.
 */
public interface IMediaPlaybackService extends IInterface {
    /**
     * On the wire, the track goes first as a presence int: 1 followed by the TrackItem body, or
     * just 0 for null. immediatelyPlay follows as an int, 1 or 0. A null track therefore reaches
     * the service as null rather than failing in the proxy.
     */
    void open(TrackItem trackItem, boolean immediatelyPlay) throws RemoteException;

    void play() throws RemoteException;

    /**
     * Through a proxy, the answer travels as an int, and the proxy treats any non-zero value as
     * true.
     */
    boolean isPlaying() throws RemoteException;

    void pause() throws RemoteException;

    /**
     * clearSource crosses the boundary under code 5 as an int, 1 for true and 0 for false.
     */
    void stop(boolean clearSource) throws RemoteException;

    /**
     * Uses the same nullable-parcelable encoding as open, so passing null sends only the presence
     * int 0 under code 6.
     */
    void prepareNextSource(TrackItem nextTrackItem) throws RemoteException;

    /**
     * Volume travels as a raw 32-bit float; this layer passes any value unchanged, including
     * negatives or NaN.
     */
    void setVolume(float volume) throws RemoteException;

    float getVolume() throws RemoteException;

    /**
     * The params object is sent as a presence int plus body, so null is a legal argument at the
     * transport level.
     */
    void setEffectParams(AudioEffectParams params) throws RemoteException;

    AudioEffectParams getEffectParams() throws RemoteException;

    /**
     * Speed is marshalled like volume, as an unchecked raw float, under code 11.
     */
    void setSpeed(float speed) throws RemoteException;

    float getSpeed() throws RemoteException;

    /**
     * Arguments go on the wire in this order: type as an int, id as a string (writeString accepts
     * null), then a presence int and the MetadataSource body. The stub reads them back in exactly
     * that order.
     */
    void updateMetadataSource(int type, String id, MetadataSource updateData) throws RemoteException;

    PlaybackSource getPlaybackSource() throws RemoteException;

    /**
     * Position and duration come back as 64-bit longs read straight from the reply, with no unit
     * conversion in this layer.
     */
    long getPosition() throws RemoteException;

    long getDuration() throws RemoteException;

    /**
     * Sent as a long followed by an int flag. For example, seek(5000, true) writes the token, then
     * 5000L, then 1 under code 17.
     */
    void seek(long msec, boolean forceSeek) throws RemoteException;

    /**
     * Returned as a plain int; this layer does not bound it to any range.
     */
    int getBufferingPercent() throws RemoteException;

    /**
     * Raw, untyped Map. The service side writes it with writeMap and the proxy reads it back with
     * readHashMap. Its keys and values must therefore be types Parcel can write and the proxy's
     * class loader can resolve.
     */
    Map getMetadata() throws RemoteException;

    void setCacheEnabled(boolean enable) throws RemoteException;

    /**
     * Encoded as int 1 or 0 in the reply, like every boolean result here.
     */
    boolean isCacheEnabled() throws RemoteException;

    void clearCache() throws RemoteException;

    /**
     * The two longs are sent start first, then end. The boolean result comes back as int 1 or 0.
     * This layer does not check the order of the two values.
     */
    boolean setLoopRange(long startMsec, long endMsec) throws RemoteException;

    /**
     * Carries nothing but the interface token, under code 24.
     */
    void clearLoopRange() throws RemoteException;

    /**
     * A null result is carried as the single int 0 and arrives at the caller as null, the same as
     * getEffectParams, getPlaybackSource and getPlaybackSnapshot.
     */
    LoopRange getLoopRange() throws RemoteException;

    PlaybackSnapshot getPlaybackSnapshot() throws RemoteException;

    /**
     * The listener crosses as a binder reference, not by value. The service side converts it with
     * IPlaybackEventCallback.Stub.asInterface before passing it on, so calls on it go back over
     * Binder when the listener lives in another process.
     */
    void setResultListener(IPlaybackEventCallback l) throws RemoteException;

    void clearCookies() throws RemoteException;

    void clearPreloadingTrack() throws RemoteException;

    /**
     * The result is read with readString, so a null returned by the service reaches the caller as
     * null.
     */
    String dumpLogReportState() throws RemoteException;

    /**
     * Service-side base class. A concrete service extends Stub, implements the interface methods,
     * and hands this object out as its IBinder. Binder then delivers incoming transactions to
     * onTransact below.
     */
    abstract class Stub extends Binder implements IMediaPlaybackService {
        /**
         * attachInterface registers this object under the descriptor. As a result,
         * queryLocalInterface with the same string, as used in asInterface, returns this very
         * object within the same process, and Parcel marshalling is skipped entirely.
         */
        public Stub() {
            this.attachInterface(this, "com.naver.playback.IMediaPlaybackService");
        }

        /**
         * A null binder yields null. A binder living in this process and attached under this
         * descriptor is returned as-is, so calls become plain Java calls. Any other binder is
         * wrapped in a new ServiceProxy; every such asInterface call creates a fresh proxy rather
         * than reusing one.
         */
        public static IMediaPlaybackService asInterface(IBinder obj) {
            if (obj != null) {
                IInterface iinterface = obj.queryLocalInterface("com.naver.playback.IMediaPlaybackService");
                // The instanceof test covers an object registered under the same descriptor string
                // that does not implement this interface. Such a binder is treated as remote and
                // wrapped in a proxy instead of being cast.
                return (IMediaPlaybackService) ((iinterface == null || !(iinterface instanceof IMediaPlaybackService)) ? new Stub.ServiceProxy(obj) : (IMediaPlaybackService) iinterface);
            } else {
                return null;
            }
        }

        /**
         * Installs the fallback every ServiceProxy uses when transact returns false. It succeeds
         * only once per process. A second call, or a call with null, returns false and leaves the
         * current fallback in place.
         */
        public static boolean setDefaultImpl(IMediaPlaybackService impl) {
            if (Stub.ServiceProxy.defaultImpl == null) {
                if (impl != null) {
                    Stub.ServiceProxy.defaultImpl = impl;
                    return true;
                }
            }

            return false;
        }

        /**
         * Returns the fallback, or null if none was set. Proxies read it at call time, so a
         * fallback set later still applies to proxies created earlier.
         */
        public static IMediaPlaybackService getDefaultImpl() {
            return Stub.ServiceProxy.defaultImpl;
        }

        /**
         * Each case must read exactly what the matching proxy method wrote, with the same types in
         * the same order; a mismatch shifts every later read and garbles the arguments. Returning
         * true tells Binder the code was recognised. Renumbering a case breaks any client built
         * against the old numbering.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch (code) {
                case 1:
                    // enforceInterface consumes the token the proxy wrote first and throws a
                    // SecurityException if the descriptor differs. A parcel built for another
                    // interface is therefore rejected before any argument is read.
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    TrackItem trackItem = null;
                    // Presence flag: 0 means the caller passed null; any other value means a
                    // TrackItem body follows in the parcel.
                    if (data.readInt() != 0) {
                        trackItem = TrackItem.CREATOR.createFromParcel(data);
                    }

                    boolean immediatelyPlay;
                    // Booleans cross as ints, so any non-zero value counts as true.
                    immediatelyPlay = data.readInt() != 0;

                    this.open(trackItem, immediatelyPlay);
                    // writeNoException puts the success marker at the head of the reply. The
                    // proxy's readException consumes it before reading any result, so it must
                    // always come before result data.
                    reply.writeNoException();
                    handled = true;
                    break;
                case 2:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    this.play();
                    reply.writeNoException();
                    handled = true;
                    break;
                case 3:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    // true is written as 1 and false as 0, which the proxy decodes with readInt()
                    // != 0.
                    reply.writeInt(_result ? 1 : 0);
                    handled = true;
                    break;
                case 4:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    this.pause();
                    reply.writeNoException();
                    handled = true;
                    break;
                case 5:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    boolean clearSource;
                    clearSource = data.readInt() != 0;

                    this.stop(clearSource);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 6:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    TrackItem nextTrackItem = null;
                    if (data.readInt() != 0) {
                        nextTrackItem = TrackItem.CREATOR.createFromParcel(data);
                    }

                    this.prepareNextSource(nextTrackItem);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 7:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    float volume = data.readFloat();
                    this.setVolume(volume);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 8:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    float _result1 = this.getVolume();
                    reply.writeNoException();
                    reply.writeFloat(_result1);
                    handled = true;
                    break;
                case 9:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    AudioEffectParams params = null;
                    if (data.readInt() != 0) {
                        // The body is rebuilt through AudioEffectParams.CREATOR only when the flag
                        // is non-zero; otherwise setEffectParams receives null.
                        params = AudioEffectParams.CREATOR.createFromParcel(data);
                    }

                    this.setEffectParams(params);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 10:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    AudioEffectParams _result2 = this.getEffectParams();
                    reply.writeNoException();
                    // Writes 1 followed by the object for a result, or just 0 for null.
                    // getEffectParams in the proxy decodes this back into the object or null.
                    if (_result2 != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                        // as a return value. Proxies write their arguments with flag 0 instead.
                        _result2.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    handled = true;
                    break;
                case 11:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    float speed = data.readFloat();
                    this.setSpeed(speed);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 12:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    float _result3 = this.getSpeed();
                    reply.writeNoException();
                    reply.writeFloat(_result3);
                    handled = true;
                    break;
                case 13:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    // The read order here (type, id, presence flag, optional body) mirrors the
                    // write order in the proxy's updateMetadataSource.
                    int type0 = data.readInt();
                    String id = data.readString();
                    MetadataSource metadataSource = null;
                    if (data.readInt() != 0) {
                        metadataSource = MetadataSource.CREATOR.createFromParcel(data);
                    }

                    this.updateMetadataSource(type0, id, metadataSource);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 14:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    PlaybackSource _result7 = this.getPlaybackSource();
                    reply.writeNoException();
                    // Uses the same presence-flag-plus-body encoding as effect params, so a null
                    // source becomes a lone 0.
                    if (_result7 != null) {
                        reply.writeInt(1);
                        _result7.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    handled = true;
                    break;
                case 15:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    long _result6 = this.getPosition();
                    reply.writeNoException();
                    reply.writeLong(_result6);
                    handled = true;
                    break;
                case 16:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    long _result5 = this.getDuration();
                    reply.writeNoException();
                    reply.writeLong(_result5);
                    handled = true;
                    break;
                case 17:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    long msec = data.readLong();
                    boolean forceSeek;
                    // Example: a proxy call seek(5000, true) arrives here as msec 5000 and
                    // forceSeek true.
                    forceSeek = data.readInt() != 0;

                    this.seek(msec, forceSeek);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 18:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    int _result4 = this.getBufferingPercent();
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    handled = true;
                    break;
                case 19:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    Map _result8 = this.getMetadata();
                    reply.writeNoException();
                    // writeMap serialises the entries. Because the proxy reads them back with
                    // readHashMap, the remote caller gets a HashMap whatever Map type is returned
                    // here.
                    reply.writeMap(_result8);
                    handled = true;
                    break;
                case 20:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    boolean isCacheEnabled;
                    // A non-zero int means caching is requested on.
                    isCacheEnabled = data.readInt() != 0;

                    this.setCacheEnabled(isCacheEnabled);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 21:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    boolean cacheEnabled = this.isCacheEnabled();
                    reply.writeNoException();
                    reply.writeInt(cacheEnabled ? 1 : 0);
                    handled = true;
                    break;
                case 22:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    this.clearCache();
                    reply.writeNoException();
                    handled = true;
                    break;
                case 23:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    long startMsec = data.readLong();
                    // start is read before end, matching the proxy's write order; swapping these
                    // reads would silently swap the range.
                    long endMsec = data.readLong();
                    boolean _result9 = this.setLoopRange(startMsec, endMsec);
                    reply.writeNoException();
                    // The implementation's verdict goes back as 1 for true and 0 for false.
                    reply.writeInt(_result9 ? 1 : 0);
                    handled = true;
                    break;
                case 24:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    this.clearLoopRange();
                    reply.writeNoException();
                    handled = true;
                    break;
                case 25:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    LoopRange loopRange = this.getLoopRange();
                    reply.writeNoException();
                    // A null loop range is written as 0 with no body; the proxy's getLoopRange
                    // turns that back into null.
                    if (loopRange != null) {
                        reply.writeInt(1);
                        loopRange.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    handled = true;
                    break;
                case 26:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    PlaybackSnapshot playbackSnapshot = this.getPlaybackSnapshot();
                    reply.writeNoException();
                    // The snapshot uses the same null-or-body encoding as the other parcelable
                    // results.
                    if (playbackSnapshot != null) {
                        reply.writeInt(1);
                        playbackSnapshot.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    handled = true;
                    break;
                case 27:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    // The listener arrives as a binder reference read with readStrongBinder and is
                    // converted to the callback interface before being handed to
                    // setResultListener.
                    IPlaybackEventCallback callback = IPlaybackEventCallback.Stub.asInterface(data.readStrongBinder());
                    this.setResultListener(callback);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 28:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    this.clearCookies();
                    reply.writeNoException();
                    handled = true;
                    break;
                case 29:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    this.clearPreloadingTrack();
                    reply.writeNoException();
                    handled = true;
                    break;
                case 30:
                    data.enforceInterface("com.naver.playback.IMediaPlaybackService");
                    String state = this.dumpLogReportState();
                    reply.writeNoException();
                    // writeString accepts null, so a null state string reaches the caller as null.
                    reply.writeString(state);
                    handled = true;
                    break;
                // This case skips enforceInterface and writeNoException because this transaction
                // carries no token and expects only the descriptor string back.
                case 1598968902:
                    // INTERFACE_TRANSACTION: reply with the interface descriptor
                    reply.writeString("com.naver.playback.IMediaPlaybackService");
                    handled = true;
                    break;
                default:
                    // Codes other than those above go to Binder's own onTransact, which handles
                    // its built-in transactions and returns false for anything else.
                    handled = super.onTransact(code, data, reply, flags);
            }

            return handled;
        }

        public IBinder asBinder() {
            // The Stub is its own binder, so handing it out as an IBinder exposes this object to
            // other processes.
            return this;
        }

        /**
         * Client-side implementation used when the service lives in another process. It holds only
         * the remote IBinder and turns each interface call into one synchronous transaction with a
         * fixed code.
         */
        private static class ServiceProxy implements IMediaPlaybackService {
            /**
             * Process-wide fallback shared by all proxy instances. In this code it is set only
             * through Stub.setDefaultImpl, and it stays null until then.
             */
            public static IMediaPlaybackService defaultImpl;
            private IBinder binder;

            ServiceProxy(IBinder binder) {
                this.binder = binder;
            }

            public IBinder asBinder() {
                // Returns the wrapped remote binder, so calling asBinder on a proxy yields the
                // object that identifies the service.
                return this.binder;
            }

            public void open(TrackItem trackItem, boolean immediatelyPlay) throws RemoteException {
                // Parcels are taken from the pool with obtain and returned with recycle in the
                // finally block, so they go back even when transact or readException throws.
                // Neither parcel may be touched after recycle.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // The token must be written first because the stub's enforceInterface reads it
                    // before anything else.
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (trackItem != null) {
                        _data.writeInt(1);
                        // Arguments are written with flag 0; return values in onTransact use flag
                        // 1.
                        trackItem.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(immediatelyPlay ? 1 : 0);
                    // Flags 0 make this a two-way call that blocks until the service replies. If
                    // transact returns false and a fallback is registered, the same arguments go
                    // to that fallback in this process. Otherwise readException rethrows any
                    // exception the service recorded in the reply, or returns quietly on success.
                    if (!this.binder.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().open(trackItem, immediatelyPlay);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().play();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * _result is declared outside the try so it can be returned after the finally has
             * recycled both parcels.
             */
            public boolean isPlaying() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().isPlaying();
                        // Returning from inside the try still runs the finally, so the parcels are
                        // recycled on the fallback path too.
                        return _result;
                    }

                    _reply.readException();
                    // Decodes the int written by the stub; any non-zero value is true.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().pause();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Example: stop(true) writes the token, then int 1, under code 5.
             */
            public void stop(boolean clearSource) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    _data.writeInt(clearSource ? 1 : 0);
                    if (!this.binder.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stop(clearSource);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * A null next track sends only the 0 flag, and the stub passes null on to
             * prepareNextSource.
             */
            public void prepareNextSource(TrackItem nextTrackItem) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (nextTrackItem != null) {
                        _data.writeInt(1);
                        nextTrackItem.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.binder.transact(6, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().prepareNextSource(nextTrackItem);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The float is written raw after the token; the stub reads it back with readFloat in
             * the same position.
             */
            public void setVolume(float volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    _data.writeFloat(volume);
                    if (!this.binder.transact(7, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setVolume(volume);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The float is copied into a local inside the try, so it is already held when the
             * finally recycles the reply.
             */
            public float getVolume() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(8, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        float _result = Stub.getDefaultImpl().getVolume();
                        return _result;
                    }

                    _reply.readException();
                    float _result1 = _reply.readFloat();
                    return _result1;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setEffectParams(AudioEffectParams params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.binder.transact(9, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setEffectParams(params);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Reads the presence flag the stub wrote and rebuilds the object through CREATOR only
             * when the flag is non-zero. A flag of 0 yields null without reading further.
             */
            public AudioEffectParams getEffectParams() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    AudioEffectParams _result;
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(10, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getEffectParams();
                        return _result;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = AudioEffectParams.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }

                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void setSpeed(float speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    _data.writeFloat(speed);
                    if (!this.binder.transact(11, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setSpeed(speed);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public float getSpeed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(12, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        float _result = Stub.getDefaultImpl().getSpeed();
                        return _result;
                    }

                    _reply.readException();
                    float _result1 = _reply.readFloat();
                    return _result1;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Example: updateMetadataSource(2, "abc", null) writes the token, 2, "abc" and 0 under
             * code 13, and the stub then reads metadataSource as null.
             */
            public void updateMetadataSource(int type, String id, MetadataSource updateData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    _data.writeInt(type);
                    _data.writeString(id);
                    if (updateData != null) {
                        _data.writeInt(1);
                        updateData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.binder.transact(13, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().updateMetadataSource(type, id, updateData);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Decodes the source the same way getEffectParams does, flag first and then the
             * optional body.
             */
            public PlaybackSource getPlaybackSource() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    PlaybackSource _result;
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(14, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getPlaybackSource();
                        return _result;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = PlaybackSource.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }

                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The long is read from the reply right after readException has consumed the success
             * marker.
             */
            public long getPosition() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(15, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        long _result = Stub.getDefaultImpl().getPosition();
                        return _result;
                    }

                    _reply.readException();
                    long _result1 = _reply.readLong();
                    return _result1;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public long getDuration() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(16, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        long _result = Stub.getDefaultImpl().getDuration();
                        return _result;
                    }

                    _reply.readException();
                    long _result1 = _reply.readLong();
                    return _result1;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Writes the long first and then the flag, in the order the stub reads them.
             */
            public void seek(long msec, boolean forceSeek) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    _data.writeLong(msec);
                    _data.writeInt(forceSeek ? 1 : 0);
                    if (!this.binder.transact(17, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().seek(msec, forceSeek);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The int is passed through exactly as the service returned it.
             */
            public int getBufferingPercent() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(18, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int _result = Stub.getDefaultImpl().getBufferingPercent();
                        return _result;
                    }

                    _reply.readException();
                    int _result1 = _reply.readInt();
                    return _result1;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * readHashMap needs a class loader to rebuild custom values. The proxy class's own
             * loader is used, so value classes must be visible to it.
             */
            public Map getMetadata() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(19, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Map _result = Stub.getDefaultImpl().getMetadata();
                        return _result;
                    }

                    _reply.readException();
                    Map _result1 = _reply.readHashMap(this.getClass().getClassLoader());
                    return _result1;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * enable is written as int 1 or 0 under code 20.
             */
            public void setCacheEnabled(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    _data.writeInt(enable ? 1 : 0);
                    if (!this.binder.transact(20, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setCacheEnabled(enable);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Follows the same pattern as isPlaying: result declared before the try, decoded as
             * readInt() != 0, returned after recycling.
             */
            public boolean isCacheEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(21, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().isCacheEnabled();
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * No arguments beyond the token; only a possible exception comes back.
             */
            public void clearCache() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(22, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().clearCache();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Example: setLoopRange(10000, 20000) writes 10000 then 20000 under code 23, and
             * returns true only if the reply int is non-zero.
             */
            public boolean setLoopRange(long startMsec, long endMsec) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    _data.writeLong(startMsec);
                    _data.writeLong(endMsec);
                    if (!this.binder.transact(23, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().setLoopRange(startMsec, endMsec);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Sends only the token under code 24; any exception the service raised is rethrown by
             * readException.
             */
            public void clearLoopRange() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(24, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().clearLoopRange();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Decodes the same way as the other parcelable results: flag 0 gives null, non-zero
             * rebuilds through LoopRange.CREATOR.
             */
            public LoopRange getLoopRange() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    LoopRange _result;
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(25, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getLoopRange();
                        return _result;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = LoopRange.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }

                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * A 0 flag in the reply yields null; otherwise PlaybackSnapshot.CREATOR rebuilds the
             * snapshot from the remaining reply data.
             */
            public PlaybackSnapshot getPlaybackSnapshot() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    PlaybackSnapshot _result;
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(26, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getPlaybackSnapshot();
                        return _result;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = PlaybackSnapshot.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }

                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * A null listener is sent as a null binder rather than being skipped, so the service
             * receives an explicit null through the same transaction. On the fallback path, the
             * original listener object is passed rather than its binder.
             */
            public void setResultListener(IPlaybackEventCallback l) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    IBinder listenerBinder = l != null ? l.asBinder() : null;
                    _data.writeStrongBinder(listenerBinder);
                    if (!this.binder.transact(27, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setResultListener(l);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Token-only transaction under code 28.
             */
            public void clearCookies() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(28, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().clearCookies();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Token-only transaction under code 29; the result is void, so only readException runs
             * on the reply.
             */
            public void clearPreloadingTrack() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(29, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().clearPreloadingTrack();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The string is read after the success marker; the fallback path returns the
             * fallback's string directly without touching the reply.
             */
            public String dumpLogReportState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.naver.playback.IMediaPlaybackService");
                    if (!this.binder.transact(30, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        String defaultResult = Stub.getDefaultImpl().dumpLogReportState();
                        return defaultResult;
                    }

                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation. Each void method does nothing, and each getter returns 0, 0L, 0.0F,
     * false or null. It can be registered through Stub.setDefaultImpl as the fallback proxies use
     * when transact returns false.
     */
    class Default implements IMediaPlaybackService {
        @Override
        public IBinder asBinder() {
            // No binder backs this object, so asBinder returns null and it cannot be handed to
            // another process.
            return null;
        }

        @Override
        public void open(TrackItem trackItem, boolean immediatelyPlay) throws RemoteException {
        }

        @Override
        public void play() throws RemoteException {
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            // Reports not playing for every call.
            return false;
        }

        @Override
        public void pause() throws RemoteException {
        }

        @Override
        public void stop(boolean clearSource) throws RemoteException {
        }

        @Override
        public void prepareNextSource(TrackItem nextTrackItem) throws RemoteException {
        }

        @Override
        public void setVolume(float volume) throws RemoteException {
        }

        @Override
        public float getVolume() throws RemoteException {
            // A zero volume stands in for whatever the service would report.
            return 0.0F;
        }

        @Override
        public void setEffectParams(AudioEffectParams params) throws RemoteException {
        }

        @Override
        public AudioEffectParams getEffectParams() throws RemoteException {
            // Callers of the fallback must handle a null params object.
            return null;
        }

        @Override
        public void setSpeed(float speed) throws RemoteException {
        }

        @Override
        public float getSpeed() throws RemoteException {
            return 0.0F;
        }

        @Override
        public void updateMetadataSource(int type, String id, MetadataSource updateData) throws RemoteException {
        }

        @Override
        public PlaybackSource getPlaybackSource() throws RemoteException {
            return null;
        }

        @Override
        public long getPosition() throws RemoteException {
            // Position and duration both come back as 0 from this fallback.
            return 0L;
        }

        @Override
        public long getDuration() throws RemoteException {
            return 0L;
        }

        @Override
        public void seek(long msec, boolean forceSeek) throws RemoteException {
        }

        @Override
        public int getBufferingPercent() throws RemoteException {
            return 0;
        }

        @Override
        public Map getMetadata() throws RemoteException {
            // Returns null rather than an empty map, so callers iterating the result must check it
            // first.
            return null;
        }

        @Override
        public void setCacheEnabled(boolean enable) throws RemoteException {
        }

        @Override
        public boolean isCacheEnabled() throws RemoteException {
            return false;
        }

        @Override
        public void clearCache() throws RemoteException {
        }

        @Override
        public boolean setLoopRange(long startMsec, long endMsec) throws RemoteException {
            // Returns false for any range, including a valid one.
            return false;
        }

        @Override
        public void clearLoopRange() throws RemoteException {
        }

        @Override
        public LoopRange getLoopRange() throws RemoteException {
            return null;
        }

        @Override
        public PlaybackSnapshot getPlaybackSnapshot() throws RemoteException {
            // Null snapshot, so callers relying on the fallback must handle a missing snapshot.
            return null;
        }

        @Override
        public void setResultListener(IPlaybackEventCallback l) throws RemoteException {
        }

        @Override
        public void clearCookies() throws RemoteException {
        }

        @Override
        public void clearPreloadingTrack() throws RemoteException {
        }

        @Override
        public String dumpLogReportState() throws RemoteException {
            // A null string, the same value a remote service's null would decode to through
            // readString.
            return null;
        }
    }
}
