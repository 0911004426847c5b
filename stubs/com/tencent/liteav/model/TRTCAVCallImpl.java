// Stand-in for the TRTC call demo module's TRTCAVCallImpl: the process-wide call instance with its
// listeners and incoming-call intercept. Tests drive it through simulateIncomingCall and
// notifyListeners.
package com.tencent.liteav.model;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class TRTCAVCallImpl {
    private static TRTCAVCallImpl sInstance;
    private final CopyOnWriteArrayList<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private volatile OnIntercept intercept;

    public static synchronized TRTCAVCallImpl sharedInstance(Context context) {
        if (sInstance == null) sInstance = new TRTCAVCallImpl();
        return sInstance;
    }

    public void addListener(TRTCAVCallListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    public void setIntercept(OnIntercept intercept) {
        this.intercept = intercept;
    }

    public void logout(ActionCallBack callback) {
        if (callback != null) callback.onSuccess();
    }

    /** Drops listeners and intercept; the next sharedInstance is a new instance. */
    public void destroy() {
        listeners.clear();
        intercept = null;
        synchronized (TRTCAVCallImpl.class) {
            if (sInstance == this) sInstance = null;
        }
    }

    /**
     * Test hook: an incoming call. Asks the set intercept and returns the record of its answer
     * (filled in whenever the intercept calls back); null if no intercept is set.
     */
    public InterceptResult simulateIncomingCall(String inviteID, String inviter, String groupID,
                                                List<String> inviteeList, String data) {
        OnIntercept current = intercept;
        if (current == null) return null;
        InterceptResult result = new InterceptResult();
        current.onIntercept(inviteID, inviter, groupID, inviteeList, data, result);
        return result;
    }

    /** Test hook: delivers one call-state event, e.g. {@code it.onCallEnd()}, to every listener. */
    public void notifyListeners(Consumer<TRTCAVCallListener> event) {
        for (TRTCAVCallListener listener : listeners) event.accept(listener);
    }

    public interface OnInterceptCallback {
        void onSuccess(String inviteID, String inviter, String groupID, List<String> inviteeList, String data);

        void onError(String msg);
    }

    public interface ActionCallBack {
        void onSuccess();

        void onError(int code, String msg);
    }

    /** What the intercept answered: accepted is null until it calls back, then true or false. */
    public static class InterceptResult implements OnInterceptCallback {
        public volatile Boolean accepted;
        public volatile String errorMsg;

        @Override
        public void onSuccess(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
            accepted = true;
        }

        @Override
        public void onError(String msg) {
            errorMsg = msg;
            accepted = false;
        }
    }
}
