// Stand-in for the TRTC call demo module's OnIntercept: asked about each incoming call, it answers
// through the callback (onSuccess lets the call through, onError refuses it).
package com.tencent.liteav.model;

import java.util.List;

public interface OnIntercept {
    void onIntercept(String inviteID, String inviter, String groupID, List<String> inviteeList,
                     String data, TRTCAVCallImpl.OnInterceptCallback callback);
}
