// Stand-in for the Didomi SDK's event listener (see io/didomi/sdk/Didomi.java): every event is a
// no-op until overridden.
package io.didomi.sdk.events;

public class EventListener {
    public void consentChanged(ConsentChangedEvent event) {}

    public void ready(ReadyEvent event) {}

    public void error(ErrorEvent event) {}

    public void showNotice(ShowNoticeEvent event) {}

    public void hideNotice(HideNoticeEvent event) {}
}
