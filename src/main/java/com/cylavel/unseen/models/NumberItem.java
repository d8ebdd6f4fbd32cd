/*
 * Carries one saved number and country code, unchanged, from NumberStore to the screens that list
 * them.
 */
package com.cylavel.unseen.models;

/**
 * A saved phone number and its country code, both as typed, e.g. "5551234" and "91".
 */
public class NumberItem {
    private final String number;
    private final String code;

    public NumberItem(String number, String code) {
        this.number = number;
        this.code = code;
    }

    public String getNumber() {
        return number;
    }

    public String getCode() {
        return code;
    }
}
