/*
 * Provides a blocking text-input box drawn over an activity. _show adds a full-screen white panel
 * with a title label, a text field and ok and cancel buttons, then calls DoEvents in a loop while
 * Visible is true. _button_click stores the text and the response and then calls _hide. _hide
 * detaches the panel and clears Visible, which ends the loop so _show returns the response. The
 * caller owns the _cinputbox and reads Result from it after _show returns.
 */
package jaldevo.note_domino;

public class editbox {
/**
 * Holds the state of one box and is shared by _show, _button_click and _hide; Visible is the flag
 * the wait loop reads.
 */
public static class _cinputbox{
public boolean Visible;
public String Result;
public int Response;
public anywheresoftware.b4a.objects.PanelWrapper Panel;
public anywheresoftware.b4a.objects.EditTextWrapper Txt;
}
/**
 * Stores the typed text, records which button closed the box by its tag, and hides the box.
 */
public static String  _button_click(anywheresoftware.b4a.BA _ba,String _tag,jaldevo.note_domino.editbox._cinputbox _eb,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
// Result takes the text whichever button was pressed, so a cancel still leaves the typed text
// there.
_eb.Result = _eb.Txt.getText();
// Any tag other than ok, not only cancel, gives NEGATIVE.
if ((_tag).equals("ok")) { 
_eb.Response = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 }else {
_eb.Response = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
 };
_hide(_ba,_eb);
return "";
}
public static String  _hide(anywheresoftware.b4a.BA _ba,jaldevo.note_domino.editbox._cinputbox _eb) throws Exception{
_eb.Panel.RemoveView();
_eb.Visible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Adds a panel over the activity with the title, the text field and the two buttons, then waits
 * until a button or Back hides it. Returns POSITIVE for the ok button, NEGATIVE for the cancel
 * button and CANCEL when Back hid the box.
 */
public static int  _show(anywheresoftware.b4a.BA _ba,jaldevo.note_domino.editbox._cinputbox _eb,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _title,String _hint,String _oktext,String _canceltext,int _inputtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _w = 0;
_eb.Panel = new anywheresoftware.b4a.objects.PanelWrapper();
_eb.Panel.Initialize(_ba,"");
_eb.Panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_activity.AddView((android.view.View)(_eb.Panel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100.0F,_ba));
// Inner width is the full width less a 10 dip margin on each side; at density 1 on a 360 px
// screen, w is 340.
_w = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,_ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_lbl.setText(_title);
// Title at 10,10 dip, the text field below it at 60 dip, and the buttons at 120 dip.
_eb.Panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),_w,anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_eb.Txt = new anywheresoftware.b4a.objects.EditTextWrapper();
_eb.Txt.Initialize(_ba,"");
_eb.Txt.setHint(_hint);
_eb.Txt.setInputType(_inputtype);
_eb.Panel.AddView((android.view.View)(_eb.Txt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),_w,anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Both buttons share the event name cInputBoxBtn and differ only by tag, which _button_click
// receives.
_btn.Initialize(_ba,"cInputBoxBtn");
_btn.setText(_oktext);
_btn.setTag((Object)("ok"));
// The ok button starts at 10 dip and is half of w less 5 dip wide; with w at 340 it spans 10 to
// 175.
_eb.Panel.AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(120),(int) (_w/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(_ba,"cInputBoxBtn");
_btn.setText(_canceltext);
_btn.setTag((Object)("cancel"));
// The cancel button starts 15 dip past half of w: with w at 340 it spans 185 to 350, leaving a 10
// px gap and a 10 px right margin.
_eb.Panel.AddView((android.view.View)(_btn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)+_w/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent(120),(int) (_w/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// Reset before waiting, so a close that bypasses _button_click returns CANCEL with an empty
// Result.
_eb.Result = "";
_eb.Response = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
_eb.Visible = anywheresoftware.b4a.keywords.Common.True;
// Blocks the caller and calls DoEvents on each pass; the loop ends only when something run in the
// meantime clears Visible.
while (_eb.Visible) {
anywheresoftware.b4a.keywords.Common.DoEvents();
}
;
return _eb.Response;
}
}
