/*
 * Describes a downloaded publication as a value that cannot change and that can cross Android
 * process or component boundaries through Parcel. writeToParcel writes two ints, the date as epoch
 * milliseconds and two strings, and the Parcel constructor reads them back in that order. Equality
 * and hashing use all five fields. The two-argument constructor fills in the current time and
 * empty strings.
 */
package com.ixtazo.android_sdk_v2.exposed.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Objects;

/**
 * This object represents a downloaded publication
 */

public final class DownloadedPublication implements Parcelable {

    /**
     * Android uses this to rebuild instances and arrays from a Parcel. createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<DownloadedPublication> CREATOR = new Creator<DownloadedPublication>() {
        @Override
        public DownloadedPublication createFromParcel(Parcel in) {
            return new DownloadedPublication(in);
        }

        @Override
        public DownloadedPublication[] newArray(int size) {
            return new DownloadedPublication[size];
        }
    };
    private final int contentPackageId;
    private final int publicationId;
    private final Date publicationDate;
    private final String thumbnailPath;
    private final String downloadToken;

    public DownloadedPublication(int contentPackageId, int publicationId, Date publicationDate, String thumbnailPath, String downloadToken) {
        this.contentPackageId = contentPackageId;
        this.publicationId = publicationId;
        this.publicationDate = publicationDate;
        this.thumbnailPath = thumbnailPath;
        this.downloadToken = downloadToken;
    }

    /**
     * The date is the creation moment. Two objects built with (7, 3) a millisecond apart therefore
     * differ under equals and hashCode.
     */
    public DownloadedPublication(int contentPackageId, int publicationId) {
        this.contentPackageId = contentPackageId;
        this.publicationId = publicationId;
        this.publicationDate = new Date();
        this.thumbnailPath = "";
        this.downloadToken = "";
    }

    /**
     * This must read in exactly the order writeToParcel writes. Swapping any two reads shifts
     * every later field.
     */
    protected DownloadedPublication(Parcel in) {
        contentPackageId = in.readInt();
        publicationId = in.readInt();
        publicationDate = new Date(in.readLong());
        thumbnailPath = in.readString();
        downloadToken = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contentPackageId);
        dest.writeInt(publicationId);
        // Written as epoch milliseconds, so publicationDate must be non-null here, or getTime()
        // throws NullPointerException.
        dest.writeLong(publicationDate.getTime());
        dest.writeString(thumbnailPath);
        dest.writeString(downloadToken);
    }

    public int getContentPackageId() {
        return contentPackageId;
    }

    public int getPublicationId() {
        return publicationId;
    }

    public Date getPublicationDate() {
        return publicationDate;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getDownloadToken() {
        return downloadToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DownloadedPublication that = (DownloadedPublication) o;
        // The date, thumbnailPath and downloadToken are all compared null-safely.
        return contentPackageId == that.contentPackageId &&
                publicationId == that.publicationId &&
                Objects.equals(publicationDate, that.publicationDate) &&
                Objects.equals(thumbnailPath, that.thumbnailPath) &&
                Objects.equals(downloadToken, that.downloadToken);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, so equal objects always produce the same
        // hash.
        return Objects.hash(contentPackageId, publicationId, publicationDate, thumbnailPath, downloadToken);
    }

    @NonNull
    @Override
    public String toString() {
        return "PublicationInfo{" +
                "contentPackageId=" + contentPackageId +
                ", publicationId=" + publicationId +
                ", publicationDate=" + publicationDate +
                ", thumbnailPath=" + thumbnailPath +
                ", downloadToken=" + downloadToken +
                '}';
    }
}
