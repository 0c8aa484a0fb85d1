/*
 * Carries the content package id and the publication id as a Parcelable, so they can travel in a
 * Bundle. writeToParcel writes the two ints, and CREATOR reads them back.
 */
package com.ixtazo.android_sdk_v2.exposed.ui.root;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The publication to open in the reader.
 */
public final class ReaderRootArguments implements Parcelable {

    public static final Creator<ReaderRootArguments> CREATOR = new Creator<ReaderRootArguments>() {
        @Override
        public ReaderRootArguments createFromParcel(Parcel in) {
            // Reads run in constructor-argument order, matching the write order in writeToParcel.
            // If only one side changed its order, the two ids would be swapped with no error.
            return new ReaderRootArguments(in.readInt(), in.readInt());
        }

        @Override
        public ReaderRootArguments[] newArray(int size) {
            return new ReaderRootArguments[size];
        }
    };

    private final int contentPackageId;
    private final int publicationId;

    public ReaderRootArguments(int contentPackageId, int publicationId) {
        this.contentPackageId = contentPackageId;
        this.publicationId = publicationId;
    }

    public int getContentPackageId() {
        return contentPackageId;
    }

    public int getPublicationId() {
        return publicationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay in step with createFromParcel.
        dest.writeInt(contentPackageId);
        dest.writeInt(publicationId);
    }
}
