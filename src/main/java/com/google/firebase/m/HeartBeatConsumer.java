package com.google.firebase.m;

/**
 * The type of the set that DefaultHeartBeatInfo's component takes from its container.
 */
public interface HeartBeatConsumer {
}
