// Stand-in for Xiaomi push's MiPushMessage: a clicked notification (no content is read).
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}
