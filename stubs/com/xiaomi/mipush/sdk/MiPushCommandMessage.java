// Stand-in for Xiaomi push's MiPushCommandMessage: a command (e.g. MiPushClient.COMMAND_REGISTER)
// and its arguments (for register: the token first).
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {
    private final String command;
    private final List<String> commandArguments;

    public MiPushCommandMessage(String command, List<String> commandArguments) {
        this.command = command;
        this.commandArguments = commandArguments;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}
