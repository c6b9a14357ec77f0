// Stand-in for the B4A runtime's Common keywords (written for this project from its callers): files,
// bitmaps, modal message boxes, toasts, starting activities and the screen's sizes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;

	public static class Colors {
		public static final int Blue = Color.BLUE, Red = Color.RED, White = Color.WHITE;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class File {
		private static final String assets = "AssetsDir";

		public static String getDirAssets() {
			return assets;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String Dir, String FileName) {
			return new java.io.File(Dir, FileName).exists();
		}

		public static void Copy(String DirSource, String FileSource, String DirTarget, String FileTarget) throws Exception {
			try (InputStream in = open(DirSource, FileSource); OutputStream out = new FileOutputStream(new java.io.File(DirTarget, FileTarget))) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; )
					out.write(buffer, 0, n);
			}
		}

		static InputStream open(String Dir, String FileName) throws Exception {
			return Dir.equals(assets) ? BA.applicationContext.getAssets().open(FileName) : new FileInputStream(new java.io.File(Dir, FileName));
		}
	}

	/** A wrapper whose getObject() is the bitmap read from the file. */
	public static AbsObjectWrapper<Bitmap> LoadBitmap(String Dir, String FileName) throws Exception {
		AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>() {};
		try (InputStream in = File.open(Dir, FileName)) {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		}
		return bitmap;
	}

	public static void Msgbox(String Message, String Title, BA ba) throws Exception {
		Msgbox2(Message, Title, "OK", "", "", null, ba);
	}

	/** A modal dialog: returns the DialogResponse of the button that closed it (CANCEL when none did). An empty text means no such button. */
	public static int Msgbox2(String Message, String Title, String Positive, String Cancel, String Negative, Bitmap Icon, BA ba) throws Exception {
		final int[] result = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener answer = (dialog, which) -> result[0] = which;
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(Title).setMessage(Message);
		if (Icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), Icon));
		if (Positive.length() > 0)
			b.setPositiveButton(Positive, answer);
		if (Cancel.length() > 0)
			b.setNeutralButton(Cancel, answer);
		if (Negative.length() > 0)
			b.setNegativeButton(Negative, answer);
		Msgbox.waitFor(b.show());
		return result[0];
	}

	/** Dispatches the messages that are due now, up to a marker posted behind them, then returns: those that they post wait for the next call. */
	public static void DoEvents() throws Exception {
		final boolean[] reached = {false};
		BA.handler.post(() -> reached[0] = true);
		while (!reached[0])
			Msgbox.dispatchNext();
	}

	public static void ToastMessageShow(String Message, boolean LongDuration) {
		Toast.makeText(BA.applicationContext, Message, LongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Activity is a module's class, or its name (any case) in the app's package. */
	public static void StartActivity(BA ba, Object Activity) throws Exception {
		// Only a class or a name works here. B4A's StartActivity also takes an Intent, which this
		// cast turns into a ClassCastException.
		Class<?> module = Activity instanceof Class ? (Class<?>) Activity : Class.forName(ba.packageName + "." + ((String) Activity).toLowerCase(BA.cul));
		ba.context.startActivity(new Intent(ba.context, module));
	}

	public static void CallSubDelayed2(BA ba, Object Component, String Sub, Object Argument) throws Exception {
		BA.callSubDelayed(ba, (Class<?>) Component, Sub, Argument);
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static boolean IsNumber(String Text) {
		try {
			Double.parseDouble(Text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static List<Object> ArrayToList(Object[] Array) {
		return new ArrayList<Object>(Arrays.asList(Array));
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static int PerXToCurrent(float Percentage, BA ba) {
		return (int) (ba.vg.getWidth() * Percentage / 100);
	}

	public static int PerYToCurrent(float Percentage, BA ba) {
		return (int) (ba.vg.getHeight() * Percentage / 100);
	}

	public static int DipToCurrent(int Length) {
		return (int) (Length * Density);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	public static class LayoutValues {
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels, metrics.heightPixels) / (160 * metrics.density);
		}
	}
}
