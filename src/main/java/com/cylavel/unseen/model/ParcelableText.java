/*
 * Wraps a string so it can travel in a Parcel, together with a selection flag. Only the text is
 * written and read, so any instance rebuilt from a parcel starts with selected set to false.
 */
package com.cylavel.unseen.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableText implements Parcelable{
    public boolean selected = false;
    private String text;
    public ParcelableText(String text){
        this.text =text;
    }

    /**
     * Reads fields in the same order writeToParcel wrote them, so adding a field means changing
     * both methods together.
     */
    protected ParcelableText(Parcel in) {
        text = in.readString();
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
    }
    /**
     * Parcelable requires this field so Android can rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<ParcelableText> CREATOR = new Creator<ParcelableText>() {
        @Override
        public ParcelableText createFromParcel(Parcel in) {
            return new ParcelableText(in);
        }

        @Override
        public ParcelableText[] newArray(int size) {
            return new ParcelableText[size];
        }
    };
}
