/*
 * Keeps a two-team domino score sheet on screen and ties the Android activity lifecycle to named
 * event subs, which it raises through the process-wide processBA. Creation waits for the first
 * layout pass, then builds the per-instance activityBA and raises globals, activity_create and
 * activity_resume in that order. Each team's points are rows in the teamA and teamB tables of
 * base.db, and the language choice is in idioma.db. Every change writes to the database and then
 * rebuilds the list, the total label and the face images from a full query. The static mostCurrent
 * points at the live instance, and the static subs reach every view through it, so they only work
 * while an instance is current.
 */
package jaldevo.note_domino;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity class itself holds only lifecycle plumbing and per-instance view wrappers. All
 * event subs are static and take their state from mostCurrent or from static process fields.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is non-null only while an
	 * instance is created or resumed. The static subs and isAnyActivityVisible depend on it being
	 * set.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false on every onCreate and set by WaitForLayout once the layout has a size, so a
	 * WaitForLayout run that is still queued cannot create the activity a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It picks between
	 * process setup and killing an older instance in onCreate, and it is passed to activity_create
	 * as the firsttime flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that each module's process globals are created once per
     * process, however many activity instances come and go.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created on the first onCreate only. Every event in this activity is raised
	 * through it, including those raised after the instance that created it is gone.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, which stays null until afterFirstLayout runs. onResume uses that null to
	 * tell that creation has not finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created lazily. onCreateOptionsMenu reads it to build the real
     * menu.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that was paused without finishing. The next onCreate
     * finishes it if it is still alive, so only one instance remains. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The first branch builds the shared processBA and loads the subs of this class by name so
		// that raiseEvent can find them. It also stores the display density before any layout is
		// scaled.
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jaldevo.note_domino", "jaldevo.note_domino.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared, and it may point at this same instance,
			// so both cases are checked before finishing.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Android accepts requestFeature only before content is set, so this call has to come
        // before setContentView below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the previous instance's activity context, so nothing raised before
        // afterFirstLayout can reach a finished activity.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// WaitForLayout starts polling 5 ms later, because the layout has no width until Android
		// has measured it.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Re-posts itself every 5 ms until the current layout reports a non-zero width. It then copies
	 * the measured width and height into the layout params, so the layout keeps that size, and
	 * calls afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when creation has already happened, or when the instance was paused before its
			// layout was ready.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced before its first layout finished must not raise create
        // events for itself.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "jaldevo.note_domino", "jaldevo.note_domino.main");
        
        // The shared processBA gets a weak reference to this instance's BA. The reference does not
        // keep the activity alive once it is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first create, and CREATE passes both
        // BA contexts and the activity, after which the activity wrapper is bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "jaldevo.note_domino.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before the instance globals, and both come before activity_create,
        // because activity_create uses _sqldb and the view wrappers that these two steps create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create has run, so activity_create sees true only
		// on the process's first create.
		isFirst = false;
		// If another instance became current while activity_create ran, the resume below is not
		// raised for this one.
		if (this != mostCurrent)
			return;
        // The first resume is raised here because onResume skipped it while activityBA was still
        // null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that menu
        // items added during activity_create appear. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only collects items. Nothing reaches the real menu until onCreateOptionsMenu runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The call goes through reflection so this code still runs on API levels below 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is the item's event name in lower case plus "_click". For
			// example, "Save" raises "save_click", with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, so modules that lack it pay nothing
       // beyond the lookup.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event through processBA and always returns true, so Android does no
	 * further handling for the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that other modules use to name this activity, for example as a
     * CallSubDelayed target.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Caches the subExists lookups for the key subs. Null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
       
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the keypress sub and maps its answer: null or true consumes the key, and false on BACK
     * finishes the activity. For example, BACK while the input box is hidden gets false from
     * _activity_keypress, so the activity finishes.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code carried to the queued run, since run() takes no arguments.
         */
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
            
        }
    }
	/**
	 * Same contract as onKeyDown without the deferral: a null or true answer from activity_keyup
	 * consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means the first layout never completed, so no create was raised and there
        // is nothing to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true when the activity is closing, false when it is only
        // going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static subs have no current instance until onResume sets one again.
        mostCurrent = null;
        // Only an instance that stays alive in the background is remembered, so a later onCreate
        // can finish it.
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
		// The resume event is queued rather than raised here, and it is skipped while activityBA
		// is null because afterFirstLayout raises the first resume itself.
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly so that a queued message does not keep it alive. When it runs, it
     * does nothing unless that same activity is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Hands activity results to processBA, which routes them to the code that started the
		// request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals and gives this instance fresh view and cursor
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The three popups share the event prefix AC, so a choice from any of them arrives at _ac_click.
 */
public de.amberhome.quickaction.QuickAction _ac1 = null;
public de.amberhome.quickaction.QuickAction3D _ac2 = null;
public de.amberhome.quickaction.ICSMenu _men = null;
/**
 * Input box state used by the editbox module, including its Visible flag and its Result text.
 */
public editbox._cinputbox _eb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview3 = null;
/**
 * Static row position, reset to 0 before each query. Each loop then moves the cursor itself.
 */
public static int _position1 = 0;
/**
 * Static holders for the last Puntos text read from teamA and teamB while a list is rebuilt.
 */
public static String _puntosa = "";
public static String _puntosb = "";
/**
 * Process-wide handle to base.db, which holds the teamA, teamB and Historial tables.
 */
public static anywheresoftware.b4a.sql.SQL _sqldb = null;
/**
 * _cur reads teamB, _cur2 reads teamA and _cur3 reads idioma. Each is given a new query result
 * before every use.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur3 = null;
/**
 * Process-wide handle to idioma.db, whose idioma table keeps the chosen language.
 */
public static anywheresoftware.b4a.sql.SQL _sqldb2 = null;
/**
 * label1 shows team A's total and label5 shows team B's total. The game logic parses these texts
 * as numbers.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
/**
 * edittext1 holds team A's name and edittext2 holds team B's name. Both are written to every
 * inserted row.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
/**
 * Lists the target totals, from "100" to "300".
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
/**
 * Receives the points typed in the input box before they are checked with IsNumber and stored.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _mwadinterstitial = null;
/**
 * Holds the language read from idioma. Every text choice compares it with "Espanol", and any other
 * value falls through to English.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * imageview3 shows team A's face and imageview4 shows team B's face.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public jaldevo.note_domino.historial _historial = null;
public jaldevo.note_domino.capote _capote = null;
public jaldevo.note_domino.cargar _cargar = null;
public jaldevo.note_domino.editbox _editbox = null;

/**
 * ORs the mostCurrent of four activity modules, so the result is true when any of them is
 * currently created or resumed.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (historial.mostCurrent != null);
vis = vis | (capote.mostCurrent != null);
vis = vis | (cargar.mostCurrent != null);
return vis;}
/**
 * Dispatches a popup choice by its title, accepting both the English and the Spanish title. The
 * strings here must match the titles built in activity_create.
 */
public static String  _ac_click(int _actionid,int _pos) throws Exception{
String _name = "";
int _answer = 0;
String _sum = "";
String _teamname = "";
// The title is always looked up in _ac1, even for a choice made in _ac2 or _men, because the same
// ActionItem objects were added to all three in the same order.
_name = mostCurrent._ac1.GetActionItem(_actionid).getTitle();
if ((_name.equals("History") || _name.equals("Historial"))) { 
// Opens the history screen and finishes this one, so this screen is built again from the database
// on return.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Historial");
mostCurrent._activity.Finish();
 };
if ((_name.equals("Clear Panel") || _name.equals("Nueva Partida"))) { 
// When both totals are "0", the faces are hidden before the dialog, because nothing is being
// scored.
if ((mostCurrent._label5.getText().equals(BA.NumberToString(0)) && mostCurrent._label1.getText().equals(BA.NumberToString(0)))) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
// Msgbox2 blocks until the user answers and returns a DialogResponse. Only Ok counts as positive.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("ESTAS SEGURO?","Note Domino","Ok","","Cancelar",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cauton.png").getObject(),mostCurrent.activityBA);
 }else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("ARE YOU SURE?","Note Domino","Ok","","Cancel",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cauton.png").getObject(),mostCurrent.activityBA);
 };
if (_answer!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 // Not confirmed: reload both teams from the database
mostCurrent._listview2.Clear();
mostCurrent._listview3.Clear();
mostCurrent._listview2.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listview3.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._label1.setText(BA.NumberToString(0));
mostCurrent._label5.setText(BA.NumberToString(0));
_position1 = (int) (0);
// Rebuilding team A as an example: rows "20", "", "35" show three lines, but the empty one is
// skipped in the sum, so the total is "55". The name field takes the name of the last row and
// stays empty when the table has no rows.
mostCurrent._cur2.setObject(_sqldb.ExecQuery("Select * from teamA"));
mostCurrent._cur2.setPosition(_position1);
_sum = BA.NumberToString(0);
_teamname = "";
{
// With no rows the limit is -1, so the loop body never runs and the total stays "0".
final int _limit = mostCurrent._cur2.getRowCount()-1;
for (int _row = 0;_row <= _limit ;_row++ ) {
mostCurrent._cur2.setPosition(_row);
_puntosa = mostCurrent._cur2.GetString("Puntos");
_teamname = mostCurrent._cur2.GetString("name");
if ((_puntosa).equals("") == false) { 
_sum = BA.NumberToString(Double.parseDouble(_sum)+Double.parseDouble(_puntosa));
 };
mostCurrent._listview2.AddSingleLine(_puntosa);
 }
};
mostCurrent._label1.setText(_sum);
mostCurrent._edittext1.setText(_teamname);
_position1 = (int) (0);
// The same rebuild is then done for team B, which uses _cur, listview3 and label5.
mostCurrent._cur.setObject(_sqldb.ExecQuery("Select * from teamB"));
mostCurrent._cur.setPosition(_position1);
_sum = BA.NumberToString(0);
_teamname = "";
{
final int _limit = mostCurrent._cur.getRowCount()-1;
for (int _row = 0;_row <= _limit ;_row++ ) {
mostCurrent._cur.setPosition(_row);
_puntosb = mostCurrent._cur.GetString("Puntos");
_teamname = mostCurrent._cur.GetString("name");
if ((_puntosb).equals("") == false) { 
_sum = BA.NumberToString(Double.parseDouble(_sum)+Double.parseDouble(_puntosb));
 };
mostCurrent._listview3.AddSingleLine(_puntosb);
 }
};
mostCurrent._label5.setText(_sum);
mostCurrent._edittext2.setText(_teamname);
 }else {
 // Confirmed: delete the current game
_sqldb.ExecNonQuery("DELETE FROM teamA");
_sqldb.ExecNonQuery("DELETE FROM teamB");
// Both score tables are emptied, but the team names stay in their fields for the next game.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Table Delete",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview2.Clear();
mostCurrent._listview3.Clear();
mostCurrent._listview2.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listview3.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._label1.setText(BA.NumberToString(0));
mostCurrent._label5.setText(BA.NumberToString(0));
 };
 };
if ((_name.equals("Edit/Delete"))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Delete");
mostCurrent._activity.Finish();
 };
// A confirmed exit calls ExitApplication and then finishes this activity. Cancel leaves everything
// as it was.
if ((_name.equals("Exit App") || _name.equals("Salir"))) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("ESTAS SEGURO?","Note Domino","Ok","","Cancelar",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cauton.png").getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._activity.Finish();
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.Msgbox2("ARE YOU SURE?","Note Domino","Ok","","Cancel",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cauton.png").getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._activity.Finish();
 };
 };
 };
return "";
}
/**
 * Dismissing a popup needs no action.
 */
public static String  _ac_dismiss() throws Exception{
return "";
}
/**
 * Loads the layout and menus, opens both databases on the process's first create, restores the
 * language and the saved scores, then starts the ads. The databases must be open before any query
 * below.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
de.amberhome.quickaction.ActionItem _aitem = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawable = null;
int _i = 0;
String _image = "";
String _name = "";
String _sum = "";
String _sumb = "";
String _nameb = "";
// LoadLayout fills the view wrappers that _globals created from layout l1. Every view used below
// comes from that layout.
mostCurrent._activity.LoadLayout("l1",mostCurrent.activityBA);
mostCurrent._ac1.Initialize(processBA,"AC");
// The extra argument given to the 3D popup is passed as is. All three popups report to the AC
// event subs.
mostCurrent._ac2.Initialize(processBA,"AC",1);
mostCurrent._men.Initialize(processBA,"AC");
// Each database is copied from the assets only when it is missing, so scores and language saved in
// earlier runs are kept.
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"base.db")==false)) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"base.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"base.db");
 };
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"idioma.db")==false)) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"idioma.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"idioma.db");
 };
mostCurrent._label1.setText(BA.NumberToString(0));
mostCurrent._label5.setText(BA.NumberToString(0));
// The last argument lets SQL.Initialize create the file if it does not exist. The databases are
// process globals, so they are opened once per process and stay open for later instances.
if (_firsttime) { 
_sqldb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"base.db",anywheresoftware.b4a.keywords.Common.True);
_sqldb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"idioma.db",anywheresoftware.b4a.keywords.Common.True);
 };
_position1 = (int) (0);
// Every idioma row is copied into edittext4 in turn, so the last row wins. With no rows, edittext4
// keeps the text it has from the layout.
mostCurrent._cur3.setObject(_sqldb2.ExecQuery("Select * from idioma"));
mostCurrent._cur3.setPosition(_position1);
{
final int _limit = mostCurrent._cur3.getRowCount()-1;
for (_i = 0;_i <= _limit ;_i++ ) {
mostCurrent._cur3.setPosition(_i);
mostCurrent._edittext4.setText(mostCurrent._cur3.GetString("idioma"));
 }
};
// The Spanish captions and hints are set here. For any other value the texts already on screen
// stay.
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setText("Puntos Maximos");
mostCurrent._label3.setText("Equipo A");
mostCurrent._label4.setText("Equipo B");
mostCurrent._edittext1.setHint("Nombre Equipo A");
mostCurrent._edittext2.setHint("Nombre Equipo B");
 };
if ((mostCurrent._edittext4.getText().equals("Ingles"))) { 
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// Builds three action items whose titles follow the language, and adds each ActionItem object to
// all three popups with the loop index as its id.
for (_i = 1;_i <= 3 ;_i++ ) {
_aitem = new de.amberhome.quickaction.ActionItem();
_drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
switch (_i) {
case 1: {
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
_image = "menu_ok.png";
_name = "Historial";
 }else {
_image = "menu_ok.png";
_name = "History";
 };
 break; }
case 2: {
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
_image = "menu_eraser.png";
_name = "Nueva Partida";
 }else {
_image = "menu_eraser.png";
_name = "Clear Panel";
 };
 break; }
case 3: {
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
_image = "menu_cancel.png";
_name = "Salir";
 }else {
_image = "menu_cancel.png";
_name = "Exit App";
 };
 break; }
case 4: {
_image = "menu_eraser.png";
_name = "Edit/Delete";
 break; }
case 5: {
_image = "menu_search.png";
_name = "Search";
 break; }
case 6: {
_image = "menu_info.png";
_name = "Cancel";
 break; }
case 7: {
_image = "menu_ok.png";
_name = "Ok";
 break; }
default: {
_image = "";
_name = "";
 break; }
}
;
// The icon is loaded from the assets under the file name chosen by the switch above.
_drawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image).getObject());
_aitem.Initialize(_i,_name,_drawable.getObject());
_aitem.setSelected(anywheresoftware.b4a.keywords.Common.True);
// Only the history and clear items are made sticky.
if (_i==1 || _i==2) { 
_aitem.setSticky(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._ac1.AddActionItem(_aitem);
mostCurrent._ac2.AddActionItem(_aitem);
mostCurrent._men.AddActionItem(_aitem);
 }
;
mostCurrent._ac1.setAnimateTrack(anywheresoftware.b4a.keywords.Common.True);
// Rebuilds team A and then team B from the database, exactly like the reload in _ac_click: empty
// Puntos values are listed but not summed.
mostCurrent._listview2.Clear();
mostCurrent._listview3.Clear();
mostCurrent._listview2.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listview3.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_position1 = (int) (0);
mostCurrent._cur2.setObject(_sqldb.ExecQuery("Select * from teamA"));
mostCurrent._cur2.setPosition(_position1);
_sum = BA.NumberToString(0);
_name = "";
{
final int _limit = mostCurrent._cur2.getRowCount()-1;
for (int _row = 0;_row <= _limit ;_row++ ) {
mostCurrent._cur2.setPosition(_row);
_puntosa = mostCurrent._cur2.GetString("Puntos");
_name = mostCurrent._cur2.GetString("name");
if ((_puntosa).equals("") == false) { 
_sum = BA.NumberToString(Double.parseDouble(_sum)+Double.parseDouble(_puntosa));
 };
mostCurrent._listview2.AddSingleLine(_puntosa);
 }
};
mostCurrent._label1.setText(_sum);
mostCurrent._edittext1.setText(_name);
_position1 = (int) (0);
mostCurrent._cur.setObject(_sqldb.ExecQuery("Select * from teamB"));
mostCurrent._cur.setPosition(_position1);
_sumb = BA.NumberToString(0);
_nameb = "";
{
final int _limit = mostCurrent._cur.getRowCount()-1;
for (int _row = 0;_row <= _limit ;_row++ ) {
mostCurrent._cur.setPosition(_row);
_puntosb = mostCurrent._cur.GetString("Puntos");
_nameb = mostCurrent._cur.GetString("name");
if ((_puntosb).equals("") == false) { 
_sumb = BA.NumberToString(Double.parseDouble(_sumb)+Double.parseDouble(_puntosb));
 };
mostCurrent._listview3.AddSingleLine(_puntosb);
 }
};
mostCurrent._label5.setText(_sumb);
mostCurrent._edittext2.setText(_nameb);
// The interstitial starts loading here, and _mwadi_adloaded shows it as soon as it has loaded.
mostCurrent._mwadinterstitial.Initialize(mostCurrent.activityBA,"mwadi","ca-app-pub-0000000000000000/0000000000");
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
// The banner top is the full height minus the banner height. For example, a portrait phone 1920 px
// high at density 3 gets a 150 px banner starting at 1770.
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
 // Banner at the bottom of the screen
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-_getadviewheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_getadviewheight());
mostCurrent._adview1.LoadAd();
// Adds the five target totals from 100 to 300 in steps of 50.
mostCurrent._spinner1.Add("100");
mostCurrent._spinner1.Add("150");
mostCurrent._spinner1.Add("200");
mostCurrent._spinner1.Add("250");
mostCurrent._spinner1.Add("300");
// The leading team gets Feliz.png and the other gets carita_triste.png. When the totals are equal
// but not zero, neither branch runs and the last bitmaps stay.
if (Double.parseDouble(mostCurrent._label1.getText())>Double.parseDouble(mostCurrent._label5.getText())) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if (Double.parseDouble(mostCurrent._label5.getText())>Double.parseDouble(mostCurrent._label1.getText())) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
// Both totals at "0" hide both faces. They stay hidden until a later update shows them again.
if ((mostCurrent._label5.getText().equals(BA.NumberToString(0)) && mostCurrent._label1.getText().equals(BA.NumberToString(0)))) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
return "";
}
/**
 * Returning true consumes the key. BACK is consumed only to close an open input box, and every
 * other key returns false so onKeyDown can act on it.
 */
public static boolean  _activity_keypress(int _key) throws Exception{
 // The BACK key closes the input box when it is shown
if (_key==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._eb.Visible) { 
editbox._hide(mostCurrent.activityBA,mostCurrent._eb);
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Pausing needs no app-level action, because every score is already in the database.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// Each popup opens anchored at the view that raised the click, taken from Sender.
mostCurrent._ac1.Show((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
return "";
}
public static String  _button2_click() throws Exception{
mostCurrent._ac2.Show((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._men.Show((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
return "";
}
/**
 * Opens the same popup as button2.
 */
public static String  _button4_click() throws Exception{
mostCurrent._ac2.Show((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
return "";
}
/**
 * Adds one entry to team A. The checks run in this order: missing team name, then either total
 * already above the target, then the input box, then the numeric check. Only after that is the row
 * stored, the total rebuilt and a win checked.
 */
public static String  _button5_click() throws Exception{
String _target = "";
int _result = 0;
String _fecha = "";
String _sum = "";
String _name = "";
mostCurrent._edittext3.setText("");
// The target is the spinner's selected text, for example "150", and it is parsed as a number at
// each comparison.
_target = mostCurrent._spinner1.getSelectedItem();
if ((mostCurrent._edittext1.getText().equals(""))) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ingresa el Nombre del Equipo A","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Insert Name Team A","Note Domino",mostCurrent.activityBA);
 };
 }else if(Double.parseDouble(mostCurrent._label1.getText())>Double.parseDouble(_target)) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Juego Terminado","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("GAME OVER","Note Domino",mostCurrent.activityBA);
 };
 }else if(Double.parseDouble(mostCurrent._label5.getText())>Double.parseDouble(_target)) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Juego Terminado","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("GAME OVER","Note Domino",mostCurrent.activityBA);
 };
 }else {
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
// The input box blocks until a button is pressed and returns a DialogResponse. The phone keyboard
// is requested, and IsNumber checks the text afterwards.
_result = editbox._show(mostCurrent.activityBA,mostCurrent._eb,mostCurrent._activity,"Ingresa los Puntos Obtenidos","Solo numero(s)","OK","Cancel",android.text.InputType.TYPE_CLASS_PHONE);
 }else {
_result = editbox._show(mostCurrent.activityBA,mostCurrent._eb,mostCurrent._activity,"Insert Points","Enter number here","OK","Cancel",android.text.InputType.TYPE_CLASS_PHONE);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext3.setText(mostCurrent._eb.Result);
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext3.getText())==anywheresoftware.b4a.keywords.Common.True) { 
// Date text for now, in DateTime's current date format. It is stored with the new row and with any
// history row.
_fecha = DateTime.Date(DateTime.getNow());
// The NULL rowid lets SQLite assign the next id. The values are bound as parameters in the order
// points, date, name.
_sqldb.ExecNonQuery2("INSERT INTO teamA (rowid,Puntos,Fecha,name) VALUES(NULL,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edittext3.getText(),_fecha,mostCurrent._edittext1.getText()}));
mostCurrent._listview2.Clear();
mostCurrent._listview2.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_position1 = (int) (0);
mostCurrent._cur2.setObject(_sqldb.ExecQuery("Select * from teamA"));
mostCurrent._cur2.setPosition(_position1);
// The label is blanked while the total is rebuilt from all teamA rows, including the one just
// inserted.
mostCurrent._label1.setText("");
_sum = BA.NumberToString(0);
_name = "";
{
final int _limit = mostCurrent._cur2.getRowCount()-1;
for (int _row = 0;_row <= _limit ;_row++ ) {
mostCurrent._cur2.setPosition(_row);
_puntosa = mostCurrent._cur2.GetString("Puntos");
_name = mostCurrent._cur2.GetString("name");
_sum = BA.NumberToString(Double.parseDouble(_sum)+Double.parseDouble(_puntosa));
mostCurrent._listview2.AddSingleLine(_puntosa);
 }
};
mostCurrent._label1.setText(_sum);
mostCurrent._edittext1.setText(_name);
// For example, with a target of 150 and rows 60, 50 and 45, the sum is 155, which is at least 150.
// A win is announced and a Historial row is stored with Ganados1 "1" and Ganados2 "0".
if (Double.parseDouble(_sum)>=Double.parseDouble(_target)) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("EQUIPO A ES EL GANADOR: "+mostCurrent._edittext1.getText(),"Note Domino","OK","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject(),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2("TEAM A WINNER: "+mostCurrent._edittext1.getText(),"Note Domino","OK","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject(),mostCurrent.activityBA);
 };
// The history row takes both names and both totals from the screen, with Ganados1 "1" and Ganados2
// "0" marking team A as the winner.
_sqldb.ExecNonQuery2("INSERT INTO Historial (rowid,Equipo1,Equipo2,Puntuacion1,Puntuacion2,Fecha,Ganados1,Ganados2) VALUES(NULL,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edittext1.getText(),mostCurrent._edittext2.getText(),mostCurrent._label1.getText(),mostCurrent._label5.getText(),_fecha,"1","0"}));
// When team B still has "0", CallSubDelayed2 runs the Recibir sub of capote with team A's name
// after the current sub ends, starting that activity if needed.
if ((mostCurrent._label5.getText().equals(BA.NumberToString(0)))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,capote.getObject(),"Recibir",mostCurrent._edittext1.getText());
 };
 };
// The faces are refreshed from the two totals after every numeric entry, whether or not the game
// was won.
if (Double.parseDouble(mostCurrent._label1.getText())>Double.parseDouble(mostCurrent._label5.getText())) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if (Double.parseDouble(mostCurrent._label5.getText())>Double.parseDouble(mostCurrent._label1.getText())) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if ((mostCurrent._label5.getText().equals(BA.NumberToString(0)) && mostCurrent._label1.getText().equals(BA.NumberToString(0)))) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
 }else {
// Text that IsNumber rejects is not stored. Only a message in the current language is shown.
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ingresa solo Numeros","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Insert Only Numbers","Note Domino",mostCurrent.activityBA);
 };
 };
 };
 };
return "";
}
/**
 * Mirror of _button5_click for team B, using edittext2, teamB, _cur, listview3 and label5. Entry
 * is blocked by the same test of both totals against the target.
 */
public static String  _button6_click() throws Exception{
String _target = "";
int _result = 0;
String _fecha = "";
String _sum = "";
String _name = "";
mostCurrent._edittext3.setText("");
_target = mostCurrent._spinner1.getSelectedItem();
if ((mostCurrent._edittext2.getText().equals(""))) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ingresa el Nombre del Equipo B","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Insert Name Team B","Note Domino",mostCurrent.activityBA);
 };
 }else if(Double.parseDouble(mostCurrent._label1.getText())>Double.parseDouble(_target)) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Juego Terminado","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("GAME OVER","Note Domino",mostCurrent.activityBA);
 };
 }else if(Double.parseDouble(mostCurrent._label5.getText())>Double.parseDouble(_target)) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Juego Terminado","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("GAME OVER","Note Domino",mostCurrent.activityBA);
 };
 }else {
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
_result = editbox._show(mostCurrent.activityBA,mostCurrent._eb,mostCurrent._activity,"Ingresa los Puntos Obtenidos","Solo numero(s)","OK","Cancel",android.text.InputType.TYPE_CLASS_PHONE);
 }else {
_result = editbox._show(mostCurrent.activityBA,mostCurrent._eb,mostCurrent._activity,"Insert Points","Enter number here","OK","Cancel",android.text.InputType.TYPE_CLASS_PHONE);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext3.setText(mostCurrent._eb.Result);
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext3.getText())==anywheresoftware.b4a.keywords.Common.True) { 
_fecha = DateTime.Date(DateTime.getNow());
_sqldb.ExecNonQuery2("INSERT INTO teamB (rowid,Puntos,Fecha,name) VALUES(NULL,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edittext3.getText(),_fecha,mostCurrent._edittext2.getText()}));
mostCurrent._listview3.Clear();
mostCurrent._listview3.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_sum = BA.NumberToString(0);
_position1 = (int) (0);
mostCurrent._cur.setObject(_sqldb.ExecQuery("Select * from teamB"));
mostCurrent._cur.setPosition(_position1);
_name = "";
{
final int _limit = mostCurrent._cur.getRowCount()-1;
for (int _row = 0;_row <= _limit ;_row++ ) {
mostCurrent._cur.setPosition(_row);
_puntosb = mostCurrent._cur.GetString("Puntos");
_name = mostCurrent._cur.GetString("name");
_sum = BA.NumberToString(Double.parseDouble(_sum)+Double.parseDouble(_puntosb));
mostCurrent._listview3.AddSingleLine(_puntosb);
 }
};
mostCurrent._label5.setText(_sum);
mostCurrent._edittext2.setText(_name);
// When team B reaches the target, the Historial row is stored with Ganados1 "0" and Ganados2 "1".
if (Double.parseDouble(_sum)>=Double.parseDouble(_target)) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("EQUIPO B ES EL GANADOR: "+mostCurrent._edittext2.getText(),"Note Domino","OK","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject(),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2("TEAM B WINNER: "+mostCurrent._edittext2.getText(),"Note Domino","OK","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject(),mostCurrent.activityBA);
 };
_sqldb.ExecNonQuery2("INSERT INTO Historial (rowid,Equipo1,Equipo2,Puntuacion1,Puntuacion2,Fecha,Ganados1,Ganados2) VALUES(NULL,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edittext1.getText(),mostCurrent._edittext2.getText(),mostCurrent._label1.getText(),mostCurrent._label5.getText(),_fecha,"0","1"}));
// Team A still at "0" sends team B's name to capote's Recibir sub.
if ((mostCurrent._label1.getText().equals(BA.NumberToString(0)))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,capote.getObject(),"Recibir",mostCurrent._edittext2.getText());
 };
 };
if (Double.parseDouble(mostCurrent._label1.getText())>Double.parseDouble(mostCurrent._label5.getText())) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if (Double.parseDouble(mostCurrent._label5.getText())>Double.parseDouble(mostCurrent._label1.getText())) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if ((mostCurrent._label5.getText().equals(BA.NumberToString(0)) && mostCurrent._label1.getText().equals(BA.NumberToString(0)))) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
 }else {
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ingresa solo Numeros","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Insert Only Numbers","Note Domino",mostCurrent.activityBA);
 };
 };
 };
 };
return "";
}
/**
 * Every button of the input box raises this same sub. The button's Tag tells editbox._button_click
 * which button was pressed.
 */
public static String  _cinputboxbtn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
editbox._button_click(mostCurrent.activityBA,BA.ObjectToString(_btn.getTag()),mostCurrent._eb,mostCurrent._activity);
return "";
}
/**
 * Picks the banner height from the screen size and orientation. Below about 6 inches it is 32 dip
 * in landscape and 50 dip in portrait. On larger screens it is 90 dip in portrait and 50 dip in
 * landscape.
 */
public static int  _getadviewheight() throws Exception{
 // Banner height depends on the screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100.0F,mostCurrent.activityBA)) { 
return anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
return anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 }
 }else {
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100.0F,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,mostCurrent.activityBA)) { 
return anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 }else {
return anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 }
 }
}
/**
 * A ListView holds child views only for its visible rows, so the row index is shifted by the first
 * visible position. For example, with row 10 first on screen, position 13 maps to child 3.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getviewatpos(anywheresoftware.b4a.objects.ListViewWrapper _list,int _pos) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cw = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_cw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_r.Target = _list.getObject();
 // Child views are indexed relative to the first visible row
_cw.setObject((android.view.View)(_r.RunMethod2("getChildAt",BA.NumberToString(_pos-(int)(BA.ObjectToNumber(_r.RunMethod("getFirstVisiblePosition")))),"java.lang.int")));
return _cw;
}
    /**
     * Runs the process globals of this module and of historial, capote, cargar and editbox once
     * per process. Any checked exception is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                _process_globals();
                historial._process_globals();
                capote._process_globals();
                cargar._process_globals();
                editbox._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
/**
 * Runs for each new instance, before activity_create, so that each instance gets its own wrappers
 * rather than reusing those of a destroyed activity.
 */
public static String  _globals() throws Exception{
mostCurrent._ac1 = new de.amberhome.quickaction.QuickAction();
mostCurrent._ac2 = new de.amberhome.quickaction.QuickAction3D();
mostCurrent._men = new de.amberhome.quickaction.ICSMenu();
mostCurrent._eb = new editbox._cinputbox();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listview2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listview3 = new anywheresoftware.b4a.objects.ListViewWrapper();
// _position1, _puntosa and _puntosb are static, so these lines reset them for the whole process.
_position1 = 0;
_puntosa = "";
_puntosb = "";
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._mwadinterstitial = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Opens the _ac1 popup anchored at the row view that was tapped, found through _getviewatpos.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = _getviewatpos((anywheresoftware.b4a.objects.ListViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ListViewWrapper(), (anywheresoftware.b4a.objects.ListViewWrapper.SimpleListView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),_position);
mostCurrent._ac1.Show(_v.getObject());
return "";
}
/**
 * Replaces a team A score after confirmation and a numeric entry. The value passed in is the
 * Puntos text of the tapped row, and it serves as the delete key.
 */
public static String  _listview2_itemclick(int _position,Object _value) throws Exception{
String _id = "";
String _fecha = "";
int _ok = 0;
int _result = 0;
String _sum = "";
_id = BA.ObjectToString(_value);
// The date is taken before the dialogs, so the replacement row gets the date of the moment of the
// tap.
_fecha = DateTime.Date(DateTime.getNow());
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
_ok = anywheresoftware.b4a.keywords.Common.Msgbox2("ESTAS SEGURO DE MODIFICAR LOS PUNTOS?","Note Domino","Ok","","Cancelar",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cauton.png").getObject(),mostCurrent.activityBA);
 }else {
_ok = anywheresoftware.b4a.keywords.Common.Msgbox2("ARE YOU SURE THE MODIFY POINTS?","Note Domino","Ok","","Cancel",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cauton.png").getObject(),mostCurrent.activityBA);
 };
if (_ok==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
_result = editbox._show(mostCurrent.activityBA,mostCurrent._eb,mostCurrent._activity,"Ingresa los Puntos Obtenidos","Solo numero(s)","OK","Cancel",android.text.InputType.TYPE_CLASS_PHONE);
 }else {
_result = editbox._show(mostCurrent.activityBA,mostCurrent._eb,mostCurrent._activity,"Insert Points","Enter number here","OK","Cancel",android.text.InputType.TYPE_CLASS_PHONE);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext3.setText(mostCurrent._eb.Result);
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext3.getText())==anywheresoftware.b4a.keywords.Common.True) { 
// Every teamA row whose Puntos equals the tapped text is deleted. For example, with rows 20, 35
// and 20, tapping 20 and entering 25 leaves 35 and 25, a total of 60.
_sqldb.ExecNonQuery2("DELETE FROM teamA WHERE Puntos = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_id}));
// The replacement row takes the current team A name and today's date rather than the values of the
// deleted row.
_sqldb.ExecNonQuery2("INSERT INTO teamA (rowid,Puntos,Fecha,name) VALUES(NULL,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edittext3.getText(),_fecha,mostCurrent._edittext1.getText()}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Points Modify - Puntos Modificados",anywheresoftware.b4a.keywords.Common.False);
_position1 = (int) (0);
mostCurrent._cur2.setObject(_sqldb.ExecQuery("Select * from teamA"));
mostCurrent._cur2.setPosition(_position1);
mostCurrent._listview2.Clear();
_sum = BA.NumberToString(0);
{
// The list and the total are rebuilt with empty Puntos values skipped in the sum. The name field
// is not touched here.
final int _limit = mostCurrent._cur2.getRowCount()-1;
for (int _row = 0;_row <= _limit ;_row++ ) {
mostCurrent._cur2.setPosition(_row);
_puntosa = mostCurrent._cur2.GetString("Puntos");
if ((_puntosa).equals("") == false) { 
_sum = BA.NumberToString(Double.parseDouble(_sum)+Double.parseDouble(_puntosa));
 };
mostCurrent._listview2.AddSingleLine(_puntosa);
 }
};
mostCurrent._label1.setText(_sum);
 }else {
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ingresa solo Numeros","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Insert Only Numbers","Note Domino",mostCurrent.activityBA);
 };
 };
// The faces are refreshed even when the value was not a number.
if (Double.parseDouble(mostCurrent._label1.getText())>Double.parseDouble(mostCurrent._label5.getText())) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if (Double.parseDouble(mostCurrent._label5.getText())>Double.parseDouble(mostCurrent._label1.getText())) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if ((mostCurrent._label5.getText().equals(BA.NumberToString(0)) && mostCurrent._label1.getText().equals(BA.NumberToString(0)))) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
 };
 };
return "";
}
/**
 * Mirror of _listview2_itemclick for team B: it deletes the matching teamB rows, inserts the new
 * value, and rebuilds listview3 and label5.
 */
public static String  _listview3_itemclick(int _position,Object _value) throws Exception{
String _id = "";
String _fecha = "";
int _ok = 0;
int _result = 0;
String _sum = "";
_id = BA.ObjectToString(_value);
_fecha = DateTime.Date(DateTime.getNow());
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
_ok = anywheresoftware.b4a.keywords.Common.Msgbox2("ESTAS SEGURO DE MODIFICAR LOS PUNTOS?","Note Domino","Ok","","Cancelar",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cauton.png").getObject(),mostCurrent.activityBA);
 }else {
_ok = anywheresoftware.b4a.keywords.Common.Msgbox2("ARE YOU SURE THE MODIFY POINTS?","Note Domino","Ok","","Cancel",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cauton.png").getObject(),mostCurrent.activityBA);
 };
if (_ok==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
_result = editbox._show(mostCurrent.activityBA,mostCurrent._eb,mostCurrent._activity,"Ingresa los Puntos Obtenidos","Solo numero(s)","OK","Cancel",android.text.InputType.TYPE_CLASS_PHONE);
 }else {
_result = editbox._show(mostCurrent.activityBA,mostCurrent._eb,mostCurrent._activity,"Insert Points","Enter number here","OK","Cancel",android.text.InputType.TYPE_CLASS_PHONE);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext3.setText(mostCurrent._eb.Result);
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext3.getText())==anywheresoftware.b4a.keywords.Common.True) { 
// Deleting by value removes every teamB row with the same points text, not only the tapped row.
_sqldb.ExecNonQuery2("DELETE FROM teamB WHERE Puntos = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_id}));
_sqldb.ExecNonQuery2("INSERT INTO teamB (rowid,Puntos,Fecha,name) VALUES(NULL,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edittext3.getText(),_fecha,mostCurrent._edittext2.getText()}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Points Modify - Puntos Modificados",anywheresoftware.b4a.keywords.Common.False);
_position1 = (int) (0);
mostCurrent._cur.setObject(_sqldb.ExecQuery("Select * from teamB"));
mostCurrent._cur.setPosition(_position1);
mostCurrent._listview3.Clear();
_sum = BA.NumberToString(0);
{
final int _limit = mostCurrent._cur.getRowCount()-1;
for (int _row = 0;_row <= _limit ;_row++ ) {
mostCurrent._cur.setPosition(_row);
_puntosb = mostCurrent._cur.GetString("Puntos");
if ((_puntosb).equals("") == false) { 
_sum = BA.NumberToString(Double.parseDouble(_sum)+Double.parseDouble(_puntosb));
 };
mostCurrent._listview3.AddSingleLine(_puntosb);
 }
};
mostCurrent._label5.setText(_sum);
 }else {
if ((mostCurrent._edittext4.getText().equals("Espanol"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ingresa solo Numeros","Note Domino",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Insert Only Numbers","Note Domino",mostCurrent.activityBA);
 };
 };
// The faces are refreshed after the dialogs even when the value was rejected, using whatever the
// two totals show.
if (Double.parseDouble(mostCurrent._label1.getText())>Double.parseDouble(mostCurrent._label5.getText())) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if (Double.parseDouble(mostCurrent._label5.getText())>Double.parseDouble(mostCurrent._label1.getText())) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
if ((mostCurrent._label5.getText().equals(BA.NumberToString(0)) && mostCurrent._label1.getText().equals(BA.NumberToString(0)))) { 
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feliz.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carita_triste.png").getObject());
 };
 };
 };
return "";
}
public static String  _mwadi_adloaded() throws Exception{
// The interstitial is shown the moment its loaded event arrives, anchored to the current
// activity's context.
mostCurrent._mwadinterstitial.Show(mostCurrent.activityBA);
return "";
}
/**
 * Only the two SQL objects are process globals, so they outlive each activity instance. Initialize
 * is called on them in the first activity_create of the process.
 */
public static String  _process_globals() throws Exception{
_sqldb = new anywheresoftware.b4a.sql.SQL();
_sqldb2 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Checking radiobutton1 stores "Espanol" as the only idioma row, then restarts through Cargar so
 * every text is built again. The uncheck raised when the other button is checked does nothing.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_sqldb2.ExecNonQuery("DELETE FROM idioma");
_sqldb2.ExecNonQuery2("INSERT INTO idioma (rowid,idioma) VALUES(NULL,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Espanol"}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Languaje Select - Idioma Selecionado",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Cargar");
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Same as _radiobutton1_checkedchange but stores "Ingles". The single row then makes
 * activity_create keep the English texts and check radiobutton2.
 */
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// Deleting before inserting keeps exactly one row in idioma, so the read loop in activity_create
// finds just this value.
_sqldb2.ExecNonQuery("DELETE FROM idioma");
_sqldb2.ExecNonQuery2("INSERT INTO idioma (rowid,idioma) VALUES(NULL,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Ingles"}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Languaje Select - Idioma Selecionado",anywheresoftware.b4a.keywords.Common.False);
// The screen restarts through Cargar so that every caption is built again in the new language.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Cargar");
mostCurrent._activity.Finish();
 };
return "";
}
}
