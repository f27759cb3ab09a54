/*
 * The receiving side of NeloLogBinder: each incoming dispatch call is passed unchanged to the
 * matching abstract callback, which subclasses implement without handling RemoteException.
 */
package com.naver.audioeditor.nelo;

import android.os.RemoteException;

import com.naver.audioeditor.NeloLogBinder;

public abstract class NeloLogReceiver extends NeloLogBinder.Stub {

    @Override
    public void dispatchErrorLog(String tag, String text) throws RemoteException {
        onErrorLog(tag, text);
    }

    @Override
    public void dispatchDebugLog(String tag, String text) throws RemoteException {
        onDebugLog(tag, text);
    }

    public abstract void onErrorLog(String tag, String text);

    public abstract void onDebugLog(String tag, String text);
}
