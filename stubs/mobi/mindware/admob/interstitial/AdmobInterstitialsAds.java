// Plain stand-in for the AdMob interstitial library: there is no ad network here. A load is reported
// done at once, from a message, and showing only logs.
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
	private String eventName;

	public void Initialize(BA ba, String EventName, String AdUnitId) {
		eventName = EventName.toLowerCase(BA.cul);
	}

	public void LoadAd(final BA ba) {
		BA.handler.post(() -> ba.raiseEvent(this, eventName + "_adloaded"));
	}

	public void Show(BA ba) {
		BA.LogInfo("interstitial shown (no ad network here)");
	}
}
