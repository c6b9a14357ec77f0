// Plain stand-in for the AdMob banner wrapper: there is no ad network here, so the banner is a
// placeholder view with the word "Ad".
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String EventName, String AdUnitId, Object Size) {
		TextView banner = new TextView(ba.context);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Color.LTGRAY);
		banner.setTextColor(Color.BLACK);
		setObject(banner);
	}

	/**
	 * Only logs here; the AdMob library's LoadAd sends an ad request to the network.
	 */
	public void LoadAd() {
		BA.LogInfo("banner: no ad network here, the placeholder stays");
	}
}
