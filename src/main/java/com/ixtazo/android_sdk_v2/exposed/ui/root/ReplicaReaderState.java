/*
 * A process-wide singleton that records which publication is open. A null value means no
 * publication is open.
 */
package com.ixtazo.android_sdk_v2.exposed.ui.root;

import com.ixtazo.android_sdk_v2.exposed.model.PublicationIdentifier;

/**
 * Which publication the reader has open, if any.
 */
public final class ReplicaReaderState {

    private static final ReplicaReaderState INSTANCE = new ReplicaReaderState();

    /**
     * A plain field with no synchronization. FragmentReplicaReader sets it when the reader opens
     * and clears it when the reader closes.
     */
    private PublicationIdentifier openPublication;

    private ReplicaReaderState() {
    }

    public static ReplicaReaderState getInstance() {
        return INSTANCE;
    }

    public void setReaderOpened(PublicationIdentifier publication) {
        openPublication = publication;
    }

    public void setReaderClosed() {
        openPublication = null;
    }

    public PublicationIdentifier getOpenPublication() {
        return openPublication;
    }

    public boolean isReaderOpen() {
        return openPublication != null;
    }
}
