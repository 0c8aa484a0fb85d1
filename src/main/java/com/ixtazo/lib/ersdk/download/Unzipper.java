/*
 * Extracts the entries of the zip at zipPath below destination, streaming each file through a
 * fixed buffer. Each entry's path is resolved canonically and checked before anything is written.
 * Any I/O failure is rethrown as ErSdkException with its cause. Entries extracted before a failure
 * stay on disk.
 */
package com.ixtazo.lib.ersdk.download;

import com.ixtazo.lib.ersdk.ErSdkException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip file into a folder; entries that would land outside it are refused.
 */
class Unzipper {

    private final String zipPath;
    private final String destination;

    Unzipper(String zipPath, String destination) {
        this.zipPath = zipPath;
        this.destination = destination;
    }

    void unzip() throws ErSdkException {
        File root = new File(destination);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                // The appended separator stops a sibling folder such as ersdk2 from passing as
                // ersdk. For example, with root /data/ersdk the entry ../x resolves to /data/x and
                // is refused.
                if (!target.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                    throw new ErSdkException("Zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Parent folders are created here because a file entry can come before, or
                    // without, an entry for its folder.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        // Reads from the zip stream stop at the end of the current entry, so only
                        // this entry's bytes are written.
                        copy(zip, out);
                    }
                }
            }
        } catch (IOException e) {
            // An ErSdkException thrown for a bad path is not an IOException, so it passes through
            // this catch unchanged.
            throw new ErSdkException("Failed to unzip " + zipPath, e);
        }
    }

    /**
     * Copies in chunks of at most 8192 bytes until read returns -1.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
