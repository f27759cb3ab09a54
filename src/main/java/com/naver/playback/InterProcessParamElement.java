/*
 * Makes subclasses Parcelable by writing the whole object with Java serialization, so a subclass
 * needs only serializable fields. The stream records the concrete class, so CREATOR rebuilds the
 * same subclass that was written.
 */
package com.naver.playback;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 상태 변화를 알리는 callback 내에 매개변수로 쓰이는 상태 변수들이 inherit하고 있는 클래스
 */
public class InterProcessParamElement implements Parcelable, Serializable {

    public static final Creator<InterProcessParamElement> CREATOR = new Creator<InterProcessParamElement>() {

        @Override
        public InterProcessParamElement createFromParcel(Parcel source) {
            return readElement(source);
        }

        @Override
        public InterProcessParamElement[] newArray(int size) {
            return newElementArray(size);
        }

        public InterProcessParamElement readElement(Parcel parcel) {
            // Throws ClassCastException if the Parcel holds a Serializable that is not an
            // InterProcessParamElement.
            return (InterProcessParamElement)parcel.readSerializable();
        }

        public InterProcessParamElement[] newElementArray(int size) {
            return new InterProcessParamElement[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public int describeContents() {
        return 0;
    }
}
