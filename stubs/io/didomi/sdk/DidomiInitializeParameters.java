// Stand-in for the Didomi SDK's initialisation parameters (see Didomi.java); the stand-in reads none.
package io.didomi.sdk;

public class DidomiInitializeParameters {
    public DidomiInitializeParameters(String apiKey, String localConfigurationPath, String remoteConfigurationUrl,
            String providerId, boolean disableDidomiRemoteConfig, String languageCode, String noticeId,
            String tvNoticeId, boolean androidTvEnabled, String countryCode, String regionCode, boolean isUnderage) {
    }
}
