// Stand-in for the Didomi consent SDK (io.didomi.sdk:android), which no registry serves. It keeps
// the user's answer in shared preferences: until the user answers, consent must be collected and
// setupUI shows a plain notice dialog; showPreferences offers the same choice without the notice's
// show and hide events. Agreeing or disagreeing stores the answer and tells the listeners. The
// notice's purposes and vendors, which the real SDK fetches with its remote notice, come from
// notice.json beside this file: agreeing to all enables them all, disagreeing to all disables them
// all, and the user's status lists each of them.
package io.didomi.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.HideNoticeEvent;
import io.didomi.sdk.events.ReadyEvent;
import io.didomi.sdk.events.ShowNoticeEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Didomi {
    private static final String PREFS = "didomi_stand_in";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_ENABLED = "enabled";
    private static final String NOTICE_FILE = "stubs/io/didomi/sdk/notice.json";
    private static final String KEY_CREATED = "created";
    private static final String KEY_UPDATED = "updated";

    private static Didomi instance;

    private final List<EventListener> listeners = new ArrayList<>();
    private SharedPreferences preferences;
    private boolean ready = false;
    private final Set<String> noticePurposes = new LinkedHashSet<>();
    private final Set<String> noticeVendors = new LinkedHashSet<>();

    public static synchronized Didomi getInstance() {
        if (instance == null) instance = new Didomi();
        return instance;
    }

    /** Ready is announced on the main thread after the call returns, as the real SDK does. */
    public void initialize(Application application, DidomiInitializeParameters parameters) {
        preferences = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        readNotice();
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            for (EventListener listener : snapshot()) listener.ready(new ReadyEvent());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void addEventListener(EventListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeEventListener(EventListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public boolean shouldConsentBeCollected() {
        return preferences == null || !preferences.contains(KEY_ANSWER);
    }

    public boolean shouldUserStatusBeCollected() {
        return shouldConsentBeCollected();
    }

    /** Shows the consent notice when the user has not answered yet. */
    public void setupUI(Activity activity) {
        if (shouldConsentBeCollected()) showNotice(activity, true);
    }

    public void showPreferences(Activity activity) {
        showNotice(activity, false);
    }

    /**
     * The view is ignored here; Didomi opens the named preferences view, such as purposes or
     * vendors.
     */
    public void showPreferences(Activity activity, String view) {
        showNotice(activity, false);
    }

    public boolean setUserAgreeToAll() {
        Set<String> all = new HashSet<>(noticePurposes);
        all.addAll(noticeVendors);
        return store(true, all);
    }

    public boolean setUserDisagreeToAll() {
        return store(false, Collections.emptySet());
    }

    /** Enabled and disabled purposes, legitimate-interest purposes, then the same for vendors. */
    public boolean setUserStatus(Set<String> enabledPurposes, Set<String> disabledPurposes,
            Set<String> enabledLegitimatePurposes, Set<String> disabledLegitimatePurposes,
            Set<String> enabledVendors, Set<String> disabledVendors,
            Set<String> enabledLegitimateVendors, Set<String> disabledLegitimateVendors) {
        // Only the enabled sets count here: disabled ids are dropped and any enabled id makes the
        // answer agreed, whereas Didomi keeps each purpose's and vendor's status.
        Set<String> enabled = new HashSet<>();
        for (Set<String> set : new Set[]{enabledPurposes, enabledLegitimatePurposes, enabledVendors, enabledLegitimateVendors}) {
            if (set != null) enabled.addAll(set);
        }
        return store(!enabled.isEmpty(), enabled);
    }

    /**
     * Does nothing here, whereas Didomi sets the organization user id.
     */
    public void setUser(String organizationUserId) {
    }

    public Set<String> getRequiredVendorIds() {
        return new LinkedHashSet<>(noticeVendors);
    }

    public CurrentUserStatus getCurrentUserStatus() {
        Map<String, CurrentUserStatus.PurposeStatus> purposes = new LinkedHashMap<>();
        Map<String, CurrentUserStatus.VendorStatus> vendors = new LinkedHashMap<>();
        String created = "";
        String updated = "";
        if (preferences != null) {
            Set<String> enabled = preferences.getStringSet(KEY_ENABLED, Collections.emptySet());
            for (String id : noticePurposes) purposes.put(id, new CurrentUserStatus.PurposeStatus(id, enabled.contains(id)));
            for (String id : noticeVendors) vendors.put(id, new CurrentUserStatus.VendorStatus(id, enabled.contains(id)));
            created = preferences.getString(KEY_CREATED, "");
            updated = preferences.getString(KEY_UPDATED, "");
        }
        return new CurrentUserStatus(purposes, vendors, created, updated);
    }

    /**
     * No script here; Didomi returns JavaScript that passes the user's consent into a WebView.
     */
    public String getJavaScriptForWebView() {
        return "";
    }

    /**
     * No query string here; Didomi returns one that carries the consent to a WebView's page.
     */
    public String getQueryStringForWebView() {
        return "";
    }

    private void showNotice(Activity activity, boolean noticeEvents) {
        if (activity == null) return;
        if (noticeEvents) for (EventListener listener : snapshot()) listener.showNotice(new ShowNoticeEvent());
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("We and our partners use cookies and similar technologies.")
                .setPositiveButton("Agree", (dialog, which) -> setUserAgreeToAll())
                .setNegativeButton("Disagree", (dialog, which) -> setUserDisagreeToAll())
                .setOnDismissListener(dialog -> {
                    if (noticeEvents) for (EventListener listener : snapshot()) listener.hideNotice(new HideNoticeEvent());
                })
                .show();
    }

    /** The notice's purpose and vendor ids: {"purposes": [...], "vendors": [...]}. */
    private void readNotice() {
        try {
            JSONObject notice = new JSONObject(new String(Files.readAllBytes(Paths.get(NOTICE_FILE)), StandardCharsets.UTF_8));
            addAll(noticePurposes, notice.getJSONArray("purposes"));
            addAll(noticeVendors, notice.getJSONArray("vendors"));
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("No consent notice at " + NOTICE_FILE, e);
        }
    }

    private static void addAll(Set<String> ids, JSONArray array) throws org.json.JSONException {
        for (int i = 0; i < array.length(); i++) ids.add(array.getString(i));
    }

    /**
     * Stores and tells the listeners on every call, even for an unchanged answer; Didomi returns
     * true only when the user's status changes.
     */
    private boolean store(boolean agreed, Set<String> enabled) {
        if (preferences == null) return false;
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).format(new Date());
        preferences.edit()
                .putString(KEY_ANSWER, agreed ? "agreed" : "disagreed")
                .putStringSet(KEY_ENABLED, enabled)
                .putString(KEY_CREATED, preferences.getString(KEY_CREATED, now))
                .putString(KEY_UPDATED, now)
                .commit();
        for (EventListener listener : snapshot()) listener.consentChanged(new ConsentChangedEvent());
        return true;
    }

    private List<EventListener> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }
}
