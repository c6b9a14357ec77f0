// Stand-in for the B4A runtime's LayoutBuilder (written for this project from its callers): loads a
// layout into an activity, binds its views to the module's fields and events, then runs the layout's
// designer script, whose scaleAll scales the views to the screen.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;
	/** The screen's diagonal in dips over that of a 320 x 480 dip phone. */
	private static double screenRatio = 1;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's place, size and text by a factor that is 1 on a 320 x 480 dip phone and grows with the screen, weighted by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * (screenRatio - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * factor));
			w.setTop((int) (w.getTop() * factor));
			w.setWidth((int) (w.getWidth() * factor));
			w.setHeight((int) (w.getHeight() * factor));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * factor));
			}
		}
	}

	/** Inflates res/layout/name.xml into the activity, sets each view into the module's field _id and wires its events, then runs LS_name. */
	@SuppressWarnings("unchecked")
	public static void loadLayout(String name, BA ba) throws Exception {
		// The B4A runtime reads name.bal from the assets. This stub instead inflates the Android
		// XML layout of that lowercased name, and it needs a matching designerscripts LS_ class.
		name = name.toLowerCase(BA.cul);
		ViewGroup parent = ba.vg;
		Resources res = ba.context.getResources();
		int first = parent.getChildCount();
		LayoutInflater.from(ba.context).inflate(res.getIdentifier(name, "layout", ba.context.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		Class<?> module = Class.forName(ba.className);
		for (int i = first; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			String id = res.getResourceEntryName(view.getId());
			ViewWrapperAndAnchor vwa = new ViewWrapperAndAnchor();
			vwa.vw = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view);
			views.put(id, vwa);
			try {
				((AbsObjectWrapper<View>) module.getField("_" + id).get(ba.activity)).setObject(view);
			} catch (NoSuchFieldException e) {
				// a view that the module handles only through its events
			}
			ViewWrapper.setEvents(ba, id, view);
		}
		float scale = res.getDisplayMetrics().density;
		int width = parent.getWidth(), height = parent.getHeight();
		screenRatio = Math.hypot(width / scale, height / scale) / Math.hypot(320, 480);
		Class<?> script = Class.forName(ba.packageName + ".designerscripts.LS_" + name);
		Class<?>[] params = {LinkedHashMap.class, int.class, int.class, float.class};
		script.getMethod("LS_general", params).invoke(null, views, width, height, scale);
		Method variant = null;
		double best = Double.MAX_VALUE;
		for (Method m : script.getMethods()) {
			String[] size = m.getName().startsWith("LS_") ? m.getName().substring(3).split("x|_", 3) : new String[0];
			if (size.length < 3)
				continue;
			double distance = Math.abs(Double.parseDouble(size[0]) - width / scale) + Math.abs(Double.parseDouble(size[1]) - height / scale)
					+ 100 * Math.abs(Double.parseDouble(size[2].replace('_', '.')) - scale);
			if (distance < best) {
				best = distance;
				variant = m;
			}
		}
		if (variant != null)
			variant.invoke(null, views, width, height, scale);
	}
}
