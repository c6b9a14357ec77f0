// Stand-in for the B4A runtime's B4AMenuItem (written for this project from its callers).
package anywheresoftware.b4a;

public class B4AMenuItem {
	public String title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
