/*
 * A card style that Parcelable can pass between screens: a type string, checked with isList and
 * isOval, and a ratio.
 */
package com.fongmi.android.tv.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** How videos show: as "rect" or "oval" cards, or a "list"; ratio is the card's width to height. */
public class Style implements Parcelable {

    private String type;
    private float ratio;

    public Style(String type, float ratio) {
        this.type = type;
        this.ratio = ratio;
    }

    public static Style list() {
        return new Style("list", 0);
    }

    public static Style rect() {
        // 0.75 is width over height, so a card 300 wide is 400 tall.
        return new Style("rect", 0.75f);
    }

    public boolean isList() {
        return "list".equals(type);
    }

    public boolean isOval() {
        return "oval".equals(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel reads these two values in this same order, type then ratio; changing
        // one order without the other mixes them up.
        dest.writeString(type);
        dest.writeFloat(ratio);
    }

    public static final Creator<Style> CREATOR = new Creator<Style>() {
        @Override
        public Style createFromParcel(Parcel in) {
            return new Style(in.readString(), in.readFloat());
        }

        @Override
        public Style[] newArray(int size) {
            return new Style[size];
        }
    };
}
