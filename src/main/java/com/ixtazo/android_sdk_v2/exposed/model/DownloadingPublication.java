/*
 * Describes a publication that is being downloaded: the two ids plus a free-form status string.
 * Instances can travel through Parcel, written as int, int, string and read back in that order.
 * Equality and hashing cover all three fields.
 */
package com.ixtazo.android_sdk_v2.exposed.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * This object represents a downloading publication
 */

public final class DownloadingPublication implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel, by way of the protected constructor.
     */
    public static final Creator<DownloadingPublication> CREATOR = new Creator<DownloadingPublication>() {
        @Override
        public DownloadingPublication createFromParcel(Parcel in) {
            return new DownloadingPublication(in);
        }

        @Override
        public DownloadingPublication[] newArray(int size) {
            return new DownloadingPublication[size];
        }
    };
    private final int contentPackageId;
    private final int publicationId;
    /**
     * No particular values are checked here. A null status survives parcelling, because Parcel's
     * string methods accept and return null.
     */
    private final String status;


    public DownloadingPublication(int contentPackageId, int publicationId, String status) {
        this.contentPackageId = contentPackageId;
        this.publicationId = publicationId;
        this.status = status;
    }

    /**
     * Reads in the same order writeToParcel writes: the two ids, then the status.
     */
    protected DownloadingPublication(Parcel in) {
        contentPackageId = in.readInt();
        publicationId = in.readInt();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contentPackageId);
        dest.writeInt(publicationId);
        dest.writeString(status);
    }

    public int getContentPackageId() {
        return contentPackageId;
    }

    public int getPublicationId() {
        return publicationId;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DownloadingPublication that = (DownloadingPublication) o;
        // Status is compared with Objects.equals, so a null status on either side is handled and
        // two null statuses are equal.
        return contentPackageId == that.contentPackageId &&
                publicationId == that.publicationId &&
                Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, and Objects.hash accepts a null status.
        return Objects.hash(contentPackageId, publicationId, status);
    }

    @NonNull
    @Override
    public String toString() {
        return "PublicationInfo{" +
                "contentPackageId=" + contentPackageId +
                ", publicationId=" + publicationId +
                ", status=" + status +
                '}';
    }
}
