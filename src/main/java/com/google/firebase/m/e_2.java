package com.google.firebase.m;

/**
 * The type of the set that d_2's component takes from its container.
 */
public interface e_2 {
}
