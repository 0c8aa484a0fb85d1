/*
 * Opens and closes the reader as a fragment in a host container. It keeps two pieces of static
 * state in step with that fragment: ReaderRootFragment.replicaReader and the ReplicaReaderState
 * singleton. Opening replaces whatever the container holds and records the publication. Closing
 * removes the tagged fragment and clears both.
 */
package com.ixtazo.android_sdk_v2.exposed.reader

import androidx.fragment.app.FragmentManager
import com.ixtazo.android_sdk_v2.exposed.model.PublicationIdentifier
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReaderRootArguments
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReaderRootFragment
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReplicaReaderState

/**
 * Hosts the reader in a container of the given fragment manager.
 */
class FragmentReplicaReader(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) {
    fun openPublication(contentPackageId: Int, publicationId: Int) {
        // commitNow runs synchronously, so the fragment is attached before the shared state is
        // set. It throws if the fragment manager has already saved its state.
        fragmentManager.beginTransaction()
            .replace(containerId, ReaderRootFragment.newInstance(ReaderRootArguments(contentPackageId, publicationId)), ReaderRootFragment.TAG)
            .commitNow()
        ReaderRootFragment.replicaReader = this
        ReplicaReaderState.getInstance().setReaderOpened(PublicationIdentifier(contentPackageId, publicationId))
    }

    /**
     * Removes the reader from the container, if it is there, and marks the reader closed.
     */
    fun closePublication() {
        // The lookup by tag finds the fragment that openPublication added.
        // commitNowAllowingStateLoss lets closing go ahead even after the host's state is saved.
        fragmentManager.findFragmentByTag(ReaderRootFragment.TAG)?.let { reader ->
            fragmentManager.beginTransaction().remove(reader).commitNowAllowingStateLoss()
        }
        ReaderRootFragment.replicaReader = null
        ReplicaReaderState.getInstance().setReaderClosed()
    }
}
