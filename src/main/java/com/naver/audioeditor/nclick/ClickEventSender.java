/*
 * A process-wide singleton that forwards UI click events to a ClickEventBinder supplied through
 * setProxy. Each public send method fixes the category "voice editor" and a page name, then passes
 * the area on to sendEvent. sendEvent calls dispatchEvent only while the weakly held binder is
 * still reachable; otherwise the event is silently dropped. A RemoteException is printed through
 * LogUtils and not rethrown.
 */
package com.naver.audioeditor.nclick;

import android.os.RemoteException;

import com.naver.audioeditor.ClickEventBinder;
import com.naver.audioeditor.util.LogUtils;

import java.lang.ref.WeakReference;

public final class ClickEventSender {

    /**
     * Held weakly, so the sender does not keep the binder alive; once it is collected, events are
     * dropped until setProxy is called again.
     */
    private WeakReference<ClickEventBinder> proxy;

    private ClickEventSender() {
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and the JVM's class
     * initialization makes that thread-safe.
     */
    private static class InstanceHolder {
        private static final ClickEventSender INSTANCE = new ClickEventSender();
    }

    public static ClickEventSender getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setProxy(ClickEventBinder ref) {
        this.proxy = new WeakReference<>(ref);
    }

    private void sendEvent(String category, String page, String area) {
        if (proxy != null && proxy.get() != null) {
            ClickEventBinder binder = proxy.get();

            try {
                binder.dispatchEvent(category, page, area);
            } catch (RemoteException e) {
                LogUtils.printException(e);
            }
        }
    }

    public void sendReorderEvent(String area) {
        sendEvent("voice editor", "record", area);
    }

    public void sendLibraryEvent(String area) {
        sendEvent("voice editor", "library", area);
    }

    public void sendEditorEvent(String area) {
        sendEvent("voice editor", "edit", area);
    }

    public void sendScriptRecorderEvent(String area) {
        sendEvent("voice editor", "script_record", area);
    }

    public void sendGndEvent(String area) {
        sendEvent("voice editor", "gnd", area);
    }

}
