/*
 * Lays out the historial screen after scaling all views at rate 0.3. A list fills the upper part
 * and two buttons share one row beneath it, with every edge a fixed fraction of the parent's size.
 */
package jaldevo.note_domino.designerscripts;

public class LS_historial
{
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwar, int width, int height, float scale)
	{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwar);

			//button1			
			vwar.get("button1").vw.setLeft((int)(0.6*width));
			vwar.get("button1").vw.setWidth((int)((0.93*width) - (0.6*width)));
			vwar.get("button1").vw.setTop((int)(0.77*height));
			// Both buttons use the same 0.77–0.88 band, so they stay level just below the list's
			// 0.76 bottom. Button2 ends at 0.45, which leaves a gap before button1 starts at 0.6.
			vwar.get("button1").vw.setHeight((int)((0.88*height) - (0.77*height)));

			//button2			
			vwar.get("button2").vw.setLeft((int)(0.1*width));
			vwar.get("button2").vw.setWidth((int)((0.45*width) - (0.1*width)));
			vwar.get("button2").vw.setTop((int)(0.77*height));
			vwar.get("button2").vw.setHeight((int)((0.88*height) - (0.77*height)));

			//listview1			
			vwar.get("listview1").vw.setLeft((int)(0.03*width));
			vwar.get("listview1").vw.setWidth((int)((0.9*width) - (0.03*width)));
			vwar.get("listview1").vw.setTop((int)(0.13*height));
			vwar.get("listview1").vw.setHeight((int)((0.76*height) - (0.13*height)));
	}
}
