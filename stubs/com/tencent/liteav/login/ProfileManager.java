// Stand-in for the TRTC demo login module's ProfileManager: holds the logged-in user, whose id and
// signature TUIKit.login sets (and logout clears). Java because callers use both
// getUserModel() and .userModel.
package com.tencent.liteav.login;

public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();
    private final UserModel userModel = new UserModel();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }
}
