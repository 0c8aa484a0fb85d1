/*
 * Pairs a content package id with a publication id and cannot change. equals and hashCode are not
 * overridden, so two instances with the same ids still compare as different objects.
 */
package com.ixtazo.android_sdk_v2.exposed.model;

public class PublicationIdentifier {
    private final int contentPackageId;
    private final int publicationId;

    public PublicationIdentifier(int contentPackageId, int publicationId) {
        this.contentPackageId = contentPackageId;
        this.publicationId = publicationId;
    }

    public int getContentPackageId() {
        return contentPackageId;
    }

    public int getPublicationId() {
        return publicationId;
    }
}
