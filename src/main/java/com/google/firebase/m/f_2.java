package com.google.firebase.m;

/**
 * Tells which heartbeat is due for a name: the per-name one (SDK), the global one, both (COMBINED)
 * or neither.
 */
public interface f_2 {
    enum a_2 {
        NONE, SDK, GLOBAL, COMBINED
    }

    a_2 a(String name);
}
