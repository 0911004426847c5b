// Stand-in for Xiaomi push's MiPushClient: the register command name.
package com.xiaomi.mipush.sdk;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
}
