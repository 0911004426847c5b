// Stand-in for TUIKit's MessageInfo: one custom message, a command name and its text payload.
// TUIKit.sendMessage hands both to the receiver's TRTCMeeting invite listeners as
// inviteMeeting(cmd, data); a meeting invite is MessageInfo("InviteMessage", <InviteMessage JSON>).
package com.tencent.qcloud.tim.uikit.modules.message

class MessageInfo(var cmd: String?, var data: String?)
