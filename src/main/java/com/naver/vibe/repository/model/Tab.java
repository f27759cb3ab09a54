/*
 * A tab's type and name, read from JSON by Gson and made Parcelable by hand rather than through
 * Parceler.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Tab implements Parcelable {

    @SerializedName("type")
    String type;

    @SerializedName("name")
    String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads type then name, the exact order writeToParcel writes them; swapping either side would
     * put the name into type.
     */
    protected Tab(Parcel in) {
        type = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a Tab from a parcel and newArray to size arrays of
     * them.
     */
    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel in) {
            return new Tab(in);
        }

        @Override
        public Tab[] newArray(int size) {
            return new Tab[size];
        }
    };
}
