/*
 * Declares the SDK operations a host app calls: setting tokens, downloading, checking and deleting
 * publications, reporting overlay and foreground state, and registering listeners. Most
 * publication operations identify a publication by a content package id plus a publication id.
 * isMainPublicationDownloaded takes a sub-app id instead, and downloadedPagesCountForPublication
 * takes only a publication id. Several queries answer through a listener or callback argument
 * rather than a return value. The download methods take no listener; ReplicaDownloadListener
 * objects are registered separately through addDownloadListener.
 */
package com.ixtazo.android_sdk_v2.internal;

import com.ixtazo.android_sdk_v2.exposed.listener.DeleteAllPublicationsCallback;
import com.ixtazo.android_sdk_v2.exposed.listener.DeleteOutdatedPublicationsCallback;
import com.ixtazo.android_sdk_v2.exposed.listener.DeletePublicationCallback;
import com.ixtazo.android_sdk_v2.exposed.listener.HostRenderedContentListener;
import com.ixtazo.android_sdk_v2.exposed.listener.ReplicaAnalyticsListener;
import com.ixtazo.android_sdk_v2.exposed.listener.ReplicaDownloadListener;
import com.ixtazo.android_sdk_v2.exposed.model.DownloadType;
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.AreOpenPublicationPreconditionsMetListener;
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.IsPublicationDownloadedListener;
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.ListDownloadedPublicationsListener;
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.ListDownloadingPublicationsListener;
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent.GetHostRenderedContentListener;

public interface ITwipeSDK {

    void setAccessToken(String accessToken);

    void setRegionToken(String regionToken);

    /**
     * Answers synchronously, unlike the queries here that take a listener.
     */
    boolean deviceSupportsTwoPages();
    /**
     * Initiate download of the main publication of a content package.
     */
    void downloadMainPublication(
            int contentPackageId,
            DownloadType downloadType
    );

    /**
     * Initiate download of a publication.
     *
     * @param downloadType  which type of files to download for the publication
     * @param publicationId the publication id
     */
    void downloadPublication(
            int contentPackageId,
            int publicationId,
            DownloadType downloadType
    );

    /**
     * The answer comes through the listener, so it is not known when this call returns.
     */
    void areOpenPublicationPreconditionsMet (
            int contentPackageId,
            int publicationId,
            AreOpenPublicationPreconditionsMetListener areOpenPublicationPreconditionsMetListener
    );

    /**
     * Delete all resources related to a publication.
     *
     */
    void deletePublication(int contentPackageId, int publicationId, DeletePublicationCallback callback);

    void isPublicationDownloaded(
            int contentPackageId,
            int publicationId,
            IsPublicationDownloadedListener isPublicationDownloadedListener
    );

    /**
     * @return whether Main publication was already downloaded
     */
    boolean isMainPublicationDownloaded(int subAppID);

    void deleteAllPublications(DeleteAllPublicationsCallback callback);

    /**
     * overlayOpened and overlayClosed are a pair of argument-free notifications, and the interface
     * does not enforce their order.
     */
    void overlayClosed();

    void overlayOpened();

    boolean isPublicationInForeground();

    /**
     * Listeners are added and removed one object at a time, so removal needs the same object that
     * was added.
     */
    void addHostRenderedContentListener(HostRenderedContentListener listener);

    void removeHostRenderedContentListener(HostRenderedContentListener listener);

    void getHostRenderedContentList(int contentPackageId, int publicationId, GetHostRenderedContentListener listener);

    void addDownloadListener(ReplicaDownloadListener replicaDownloadListener);

    void removeDownloadListener(ReplicaDownloadListener replicaDownloadListener);

    /**
     * This overload limits the cleanup to one content package; the next one takes no package id.
     */
    void deleteOutdatedPublications(int contentPackageId, DeleteOutdatedPublicationsCallback callback);

    void deleteOutdatedPublications(DeleteOutdatedPublicationsCallback callback);

    /**
     * List downloaded publications
     */
    void getDownloadedPublications(ListDownloadedPublicationsListener listDownloadedPublicationsListener);

    /**
     * @return the number of downloaded pages for the publication
     */
    int downloadedPagesCountForPublication(int publicationId);

    /**
     * A single setter, unlike the add/remove pairs used for download listeners and host-rendered
     * content listeners.
     */
    void setAnalyticsListener(ReplicaAnalyticsListener replicaAnalyticsListener);

    /**
     * List downloading publications
     */
    void listDownloadingPublications(ListDownloadingPublicationsListener requestListener);

}
