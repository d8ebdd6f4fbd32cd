/*
 * Holds one stored message as three immutable strings for the chat screens.
 */
package com.cylavel.unseen.models;

/**
 * One recorded message: the chat it belongs to, its text and its time as shown.
 */
public class ChatItem {
    private final String name;
    private final String message;
    /**
     * Already formatted by ChatReader as "dd MMM, HH:mm", not a raw timestamp.
     */
    private final String time;

    public ChatItem(String name, String message, String time) {
        this.name = name;
        this.message = message;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }
}
