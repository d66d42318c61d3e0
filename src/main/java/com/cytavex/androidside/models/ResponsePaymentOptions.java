package com.cytavex.androidside.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of payment/getpaymentoptions: the payment options of a journey ("Card", "ThirdParty",
 * "Loyalty", ...). Written from its callers (the older payment pager makes a tab per option type
 * and hands the option to its page as a Parcelable).
 */
public class ResponsePaymentOptions extends ResponseTemplate {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Parcelable {
        private String type;

        public Data() {
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
        }

        protected Data(Parcel in) {
            type = in.readString();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
