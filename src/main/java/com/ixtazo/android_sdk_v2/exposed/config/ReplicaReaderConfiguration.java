/*
 * Holds reader settings, assembled through the nested Builder. build(Context) hands the
 * host-rendered-content flag to HostRenderedContent together with the Application. It then creates
 * the instance with the display mode and copies the same flag onto it. Several setters accept a
 * value and return the builder without storing anything, so chained calls still work while the
 * getters keep returning fixed values: 30 archive days, "fr" and voice-over off.
 */
package com.ixtazo.android_sdk_v2.exposed.config;

import android.app.Application;
import android.content.Context;

import com.ixtazo.android_sdk_v2.exposed.constants.PageDisplayMode;
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent.HostRenderedContent;

/**
 * Reader settings. Only pageDisplayMode and hostRenderedContentEnabled vary between instances;
 * every other getter returns the fixed value declared below.
 */
public final class ReplicaReaderConfiguration {

    public static final int MIN_ARCHIVE_DAYS = 0;

    public static final int DEFAULT_ARCHIVE_DAYS = 30;

    /**
     * Starting value of the builder's display mode, so a build() without pageDisplayMode() gives
     * SINGLE_PAGE.
     */
    private static final PageDisplayMode DEFAULT_PAGE_DISPLAY_MODE = PageDisplayMode.SINGLE_PAGE;

    /**
     * Starting value for the flag in both the builder and a fresh instance.
     */
    private static final boolean DEFAULT_HOST_RENDERED_CONTENT_ENABLED = false;

    private static final boolean DEFAULT_ALB_VOICE_OVER_ENABLED = false;

    private static final boolean DEFAULT_ALB_VOICE_OVER_SPEAK_SUBTITLE_FIRST = false;

    private final PageDisplayMode pageDisplayMode;

    // Fixed values, except hostRenderedContentEnabled; the other matching builder setters have no effect
    private final int validArchiveDays = DEFAULT_ARCHIVE_DAYS;
    private final boolean albVoiceOverEnabled = false;
    private final boolean albVoiceOverSpeakSubtitleFirst = false;
    /**
     * Not final, because build() assigns it after construction. The constructor leaves it at
     * false.
     */
    private boolean hostRenderedContentEnabled = DEFAULT_HOST_RENDERED_CONTENT_ENABLED;
    private final String languageCode = "fr";


    /**
     * Private, so only Builder.build() creates instances. The constructor receives only the
     * display mode.
     */
    private ReplicaReaderConfiguration(PageDisplayMode pageDisplayMode) {
        this.pageDisplayMode = pageDisplayMode;
    }

    public PageDisplayMode getPageDisplayMode() {
        return pageDisplayMode;
    }

    public int getValidArchiveDays() {
        return validArchiveDays;
    }

    public boolean isAlbVoiceOverEnabled() {
        return albVoiceOverEnabled;
    }

    public boolean albVoiceOverShouldSpeakSubtitleFirst() {
        return albVoiceOverSpeakSubtitleFirst;
    }

    public boolean isHostRenderedContentEnabled() {
        return hostRenderedContentEnabled;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public static final class Builder {

        private PageDisplayMode pageDisplayMode = DEFAULT_PAGE_DISPLAY_MODE;
        private boolean hostRenderedContentEnabled = DEFAULT_HOST_RENDERED_CONTENT_ENABLED;

        public Builder() {
        }

        /**
         * No null check is made: a null mode is stored and later returned by getPageDisplayMode().
         */
        public Builder pageDisplayMode(PageDisplayMode pageDisplayMode) {
            this.pageDisplayMode = pageDisplayMode;
            return this;
        }

        // Ignored
        public Builder albVoiceOverEnabled(boolean albVoiceOverEnabled) {
            return this;
        }

        // Ignored
        public Builder albVoiceOverShouldSpeakSubtitleFirst(boolean albVoiceOverSpeakSubtitleFirst) {
            return this;
        }

        /**
         * Apart from pageDisplayMode(), this is the only setter whose value reaches build().
         */
        public Builder hostRenderedContentEnabled(boolean hostRenderedContentEnabled) {
            this.hostRenderedContentEnabled = hostRenderedContentEnabled;
            return this;
        }

        // Ignored
        public Builder languageCode(String languageCode) {
            return this;
        }

        // Ignored
        public Builder validArchiveDays(Integer validArchiveDays) {
            return this;
        }

        /**
         * The context must be non-null, and its application context must be an Application, or the
         * cast throws ClassCastException. HostRenderedContent.setHostRenderedContentEnabled is
         * called on every build(), before the instance exists.
         */
        public ReplicaReaderConfiguration build(Context context) {
            Application applicationContext = (Application) context.getApplicationContext();

            // The host-rendered-content flag is handed on here and also kept in the instance.
            HostRenderedContent.setHostRenderedContentEnabled(hostRenderedContentEnabled, applicationContext);

            ReplicaReaderConfiguration configuration = new ReplicaReaderConfiguration(pageDisplayMode);
            // Set after construction, since the constructor takes only the display mode. This
            // keeps the instance equal to the value just passed to HostRenderedContent.
            configuration.hostRenderedContentEnabled = hostRenderedContentEnabled;
            return configuration;
        }

    }

}
