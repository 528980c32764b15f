package com.vr9.cv62.tvl.util.event;

/** Posted on EventBus: code 3 starts the notification cycle, code 2 stops it. */
public class MessageEvent {
    private final int code;

    public MessageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
