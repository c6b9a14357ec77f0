/*
 * Positions the capote layout's two labels after scaling all views at rate 0.3. Each edge is a
 * fraction of the parent's width and height, with label1 near the top and label2 in a band from
 * 65% to 85% of the height.
 */
package jaldevo.note_domino.designerscripts;

public class LS_capote
{
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwar, int width, int height, float scale)
	{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwar);

			//label1			
			vwar.get("label1").vw.setLeft((int)(0.09*width));
			// The width is the right fraction minus the left one. At width 480 that is 412.8 -
			// 43.2 = 369.6, truncated to 369.
			vwar.get("label1").vw.setWidth((int)((0.86*width) - (0.09*width)));
			vwar.get("label1").vw.setTop((int)(0.02*height));
			vwar.get("label1").vw.setHeight((int)((0.15*height) - (0.02*height)));

			//label2			
			vwar.get("label2").vw.setLeft((int)(0.09*width));
			vwar.get("label2").vw.setWidth((int)((0.86*width) - (0.09*width)));
			vwar.get("label2").vw.setTop((int)(0.65*height));
			vwar.get("label2").vw.setHeight((int)((0.85*height) - (0.65*height)));
	}
}
