// Stand-in for TUIKit's TUIKitConfigs: the (empty) configuration TUIKit.init takes.
package com.tencent.qcloud.tim.uikit.config

class TUIKitConfigs
