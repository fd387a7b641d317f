/*
 * Makes a bank entry Parcelable so it can travel inside a Bundle or Intent.
 */
package app.payment.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bank (or wallet) of the net-banking list: its code and display name.
 */
public class BankItem implements Parcelable {
    public String code;
    public String name;

    public BankItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, code then name; swapping
     * either side would swap the two values. Null strings round-trip as null.
     */
    protected BankItem(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR field by name to rebuild items and arrays from a Parcel.
     */
    public static final Creator<BankItem> CREATOR = new Creator<BankItem>() {
        @Override
        public BankItem createFromParcel(Parcel in) {
            return new BankItem(in);
        }

        @Override
        public BankItem[] newArray(int size) {
            return new BankItem[size];
        }
    };
}
