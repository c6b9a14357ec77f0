/*
 * Shows the history of finished games and lets the user clear it or go back to main. The lifecycle
 * code is the shared pattern. onCreate makes processBA once or finishes an older paused instance,
 * then posts WaitForLayout. When the root has a width, afterFirstLayout builds activityBA and
 * raises globals before activity_create, so _listview1 and _cur are fresh wrappers when the create
 * handler reads the Historial table through main's static _sqldb.
 */
package jaldevo.note_domino;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class historial extends Activity {
	/**
	 * Null while paused; every static handler below dereferences it, so they need the screen
	 * resumed.
	 */
	public static historial mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first create in the process, and passed to activity_create.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Set in onPause for a pause that is not a finish, so the next create can finish that
     * instance; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA is built only on the first create and reused afterwards.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jaldevo.note_domino", "jaldevo.note_domino.historial");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (historial).");
				p.finish();
			}
		}
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Creation continues once the root has a size; the runnable checks every 5 ms.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Not laid out yet, so it posts itself again; it stops when mostCurrent is null or the
			// layout has already been handled.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The first measured size becomes the layout's fixed params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Only the instance that is still current builds activityBA.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "jaldevo.note_domino", "jaldevo.note_domino.historial");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals first, then this screen's globals, and only then activity_create.
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (historial) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// No resume event is raised if the create handler left another instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (historial) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Without _activity the first layout has not run, so there is nothing to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (historial) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing it makes pending posts do nothing until the next onResume.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume event comes from afterFirstLayout, so a post is needed only once
        // activityBA exists.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A post for an instance that is no longer current is ignored.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (historial) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
/**
 * Lists every finished game stored in Historial of base.db.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _row = 0;
mostCurrent._activity.LoadLayout("historial",mostCurrent.activityBA);
// Every Historial row is read through main's static database handle, and the cursor is kept in
// _cur.
mostCurrent._cur.setObject(main._sqldb.ExecQuery("Select * from Historial"));
{
// With no rows the limit is -1 and nothing is added.
final int _limit = mostCurrent._cur.getRowCount()-1;
for (_row = 0;_row <= _limit ;_row++ ) {
mostCurrent._cur.setPosition(_row);
// One line per game; a row with Lions, Tigers, 100 and 0 reads Lions 100 - Tigers 0, followed by
// two spaces and the Fecha value.
mostCurrent._listview1.AddSingleLine(mostCurrent._cur.GetString("Equipo1")+" "+mostCurrent._cur.GetString("Puntuacion1")+" - "+mostCurrent._cur.GetString("Equipo2")+" "+mostCurrent._cur.GetString("Puntuacion2")+"  "+mostCurrent._cur.GetString("Fecha"));
 }
};
return "";
}
/**
 * Empties the history once the user confirms.
 */
public static String  _button1_click() throws Exception{
// Only the Ok button gives POSITIVE; the empty middle text and the cancel button leave the history
// untouched.
if (anywheresoftware.b4a.keywords.Common.Msgbox2("ARE YOU SURE? - ESTAS SEGURO?","Note Domino","Ok","","Cancel - Cancelar",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cauton.png").getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
main._sqldb.ExecNonQuery("DELETE FROM Historial");
// Cleared after the delete, so the list matches the now-empty table without a new query.
mostCurrent._listview1.Clear();
 };
return "";
}
/**
 * main finished itself when it opened this screen, so it is started again.
 */
public static String  _button2_click() throws Exception{
// main is started before this screen finishes.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Runs before activity_create, so that handler finds new, unset wrappers.
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
