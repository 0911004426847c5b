// Stand-in for the TRTC call demo module's TRTCAVCallListener: the call-state callbacks. Java so
// that implementers may take the lists and map as List or MutableList.
package com.tencent.liteav.model;

import java.util.List;
import java.util.Map;

public interface TRTCAVCallListener {
    void onError(int code, String msg);

    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);
}
