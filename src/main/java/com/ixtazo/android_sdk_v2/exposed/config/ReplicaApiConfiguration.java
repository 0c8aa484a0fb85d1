/*
 * Holds the settings for talking to the remote API, and the settings cannot change once built.
 * Values are collected through the nested Builder's chained setters. Its build() rejects missing
 * required values, fills defaults for the access token and the fetch count, and then calls the
 * private constructor. That constructor lowercases brand and brandProduct and stores the rest
 * unchanged. Builder's copy constructor seeds a builder from an existing instance, so a single
 * value can be changed and a new configuration built.
 */
package com.ixtazo.android_sdk_v2.exposed.config;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReplicaApiConfiguration {

    /**
     * build() uses this whenever the fetch count is still 0, meaning the setter was never called
     * or was called with 0.
     */
    public static final int DEFAULT_NUMBER_CONTENT_PACKAGES_TO_FETCH = 30;

    /**
     * Log tag for the verbose messages build() writes when it applies a default.
     */
    private static final String TAG = "ReplicaApiConfiguration";

    private final String brand;
    private final String brandProduct;
    private final String apiUrl;
    private final String accessToken;
    private final String regionToken;
    private final String subscriptionType;
    /**
     * When created through build() this is never 0, because 0 is swapped for the default there.
     */
    private final int numberOfContentPackagesToFetch;

    /**
     * Private, so instances come only from Builder.build(). By then every String argument is
     * non-null, since a missing access token has already become "".
     */
    private ReplicaApiConfiguration(@NonNull String brand,
                                    @NonNull String brandProduct,
                                    @NonNull String apiUrl,
                                    @NonNull String accessToken,
                                    @Nullable String regionToken,
                                    @NonNull String subscriptionType,
                                    int numberOfContentPackagesToFetch) {
        // Stored lowercased, so "News" becomes "news". The getters, and any Builder copied from
        // this instance, see only the lowercase form.
        this.brand = brand.toLowerCase();
        this.brandProduct = brandProduct.toLowerCase();

        // These values are kept exactly as given, with no trimming or case change.
        this.apiUrl = apiUrl;
        this.accessToken = accessToken;
        this.regionToken = regionToken;
        this.subscriptionType = subscriptionType;
        this.numberOfContentPackagesToFetch = numberOfContentPackagesToFetch;
    }

    /**
     * An API brand associated to the brandProduct
     */
    public String getBrand() {
        return brand;
    }

    /**
     * An API brand product associated with the brand
     */
    public String getBrandProduct() {
        return brandProduct;
    }

    /**
     * The API base url.
     */
    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * The authorization token for downloading non-free paid publications.
     * if not set, only free publications will be downloadable.
     * Attempts to download non-free publications will trigger download failure
     * callbacks.
     */
    @NonNull
    public String getAccessToken() {
        // From build() this is never null: an unset token comes back as the empty string.
        return accessToken;
    }

    /**
     * The region token for download.
     */
    @NonNull
    public String getRegionToken() {
        return regionToken;
    }

    /**
     * This value defines the subscription type of the user.
     */
    @Nullable
    public String getSubscriptionType() {
        return subscriptionType;
    }

    /**
     * This value defines the default number of content packages to fetch on one request.
     */
    public int getNumberOfContentPackagesToFetch() {
        // Returns DEFAULT_NUMBER_CONTENT_PACKAGES_TO_FETCH unless a nonzero count was set on the
        // builder.
        return numberOfContentPackagesToFetch;
    }

    /**
     * Each setter stores its argument and returns this same builder so calls can be chained.
     * Nothing is checked until build().
     */
    public static final class Builder {

        private String brand;
        private String brandProduct;
        private String apiUrl;
        private String accessToken;
        private String regionToken;
        private String subscriptionType;
        /**
         * The int default of 0 stands for "not set" when build() runs.
         */
        private int numberOfContentPackagesToFetch;

        public Builder() {

        }

        /**
         * A null argument leaves every field unset, as with the no-argument constructor. A copied
         * instance gives an already-lowercased brand and an access token that may be "" instead of
         * null, so a rebuild keeps those forms and does not log the token message again.
         */
        public Builder(ReplicaApiConfiguration replicaApiConfiguration) {
            if (replicaApiConfiguration != null) {
                brand = replicaApiConfiguration.getBrand();
                brandProduct = replicaApiConfiguration.getBrandProduct();
                apiUrl = replicaApiConfiguration.getApiUrl();
                accessToken = replicaApiConfiguration.getAccessToken();
                regionToken = replicaApiConfiguration.getRegionToken();
                subscriptionType = replicaApiConfiguration.getSubscriptionType();
                numberOfContentPackagesToFetch = replicaApiConfiguration.getNumberOfContentPackagesToFetch();
            }
        }

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder brandProduct(String brandProduct) {
            this.brandProduct = brandProduct;
            return this;
        }

        public Builder apiUrl(String apiUrl) {
            this.apiUrl = apiUrl;
            return this;
        }

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder regionToken(String regionToken) {
            this.regionToken = regionToken;
            return this;
        }

        public Builder subscriptionType(String subscriptionType) {
            this.subscriptionType = subscriptionType;
            return this;
        }

        public Builder numberOfContentPackagesToFetch(int numberOfContentPackagesToFetch) {
            this.numberOfContentPackagesToFetch = numberOfContentPackagesToFetch;
            return this;
        }

        /**
         * The required values are checked in this order: brand, brandProduct, apiUrl, regionToken,
         * subscriptionType. The first null one throws NullPointerException. Defaults are then
         * written into the builder's own fields, so after one build() the builder holds "" and 30,
         * and a second build() logs nothing.
         */
        public ReplicaApiConfiguration build() {

            if (brand == null) {
                throw new NullPointerException("Invalid TwipeApiConfiguration: brand must not be null");
            }
            if (brandProduct == null) {
                throw new NullPointerException("Invalid TwipeApiConfiguration: brandProduct must not be null");
            }
            if (apiUrl == null) {
                throw new NullPointerException("Invalid TwipeApiConfiguration: apiUrl must not be null");
            }
            if (regionToken == null) {
                throw new NullPointerException("Invalid TwipeApiConfiguration: regionToken must not be null");
            }
            if (subscriptionType == null) {
                throw new NullPointerException("Invalid TwipeApiConfiguration: subscriptionType must not be null");
            }
            // The access token is the only optional String. Null becomes "", so the instance never
            // holds null for it.
            if (accessToken == null) {
                Log.v(TAG, "accessToken was not set. Only free publications will be downloadable. Attempts to download non-free publications will trigger download failure handlers.");
                accessToken = "";
            }
            // Only exactly 0 is replaced. For example, 0 becomes 30, while 12 or -5 pass through
            // unchanged.
            if (numberOfContentPackagesToFetch == 0) {
                Log.v(TAG, String.format("numberOfContentPackages was not set. Using default value of %s", DEFAULT_NUMBER_CONTENT_PACKAGES_TO_FETCH));
                numberOfContentPackagesToFetch = DEFAULT_NUMBER_CONTENT_PACKAGES_TO_FETCH;
            }

            // Every value is non-null at this point, and the constructor still applies the
            // lowercasing.
            return new ReplicaApiConfiguration(
                    brand,
                    brandProduct,
                    apiUrl,
                    accessToken,
                    regionToken,
                    subscriptionType,
                    numberOfContentPackagesToFetch);
        }

    }
}
