/*
 * Sets layout l1's view positions at run time from the parent's width and height and a scale
 * factor. Each method scales all views in the map first and then overwrites their positions, so
 * any size the 480x320 script reads back is already scaled. Views are fetched by name, and a name
 * missing from the map gives null, so the following .vw access throws NullPointerException. The
 * general script places twenty views by fixed fractions, while the 480x320 one anchors buttons to
 * corners and stretches the list between them.
 */
package jaldevo.note_domino.designerscripts;

/**
 * Holds layout l1's two scripts: the 480x320 variant, where views sit a fixed margin from edges and
 * neighbours, and the general one, built from fractions of the parent.
 */
public class LS_l1
{
	/**
	 * Positions here come from the views' own scaled sizes plus one margin, so they follow the
	 * parent's pixel size rather than fractions of it.
	 */
	public static void LS_480x320_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwar, int width, int height, float scale)
	{
			// This rate is replaced two statements later, before scaleAll runs, so the scaling
			// here uses 0.5.
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			// Margen is 5 times the scale factor, kept as text and parsed back at each use. With
			// scale 1.5 it is 7.5, and each offset below truncates after adding it.
			String Margen = anywheresoftware.b4a.BA.NumberToString((5.0*scale));
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5);
			// Scaling must come before the placements below, because button2, button3 and
			// listview1 read back sizes and lefts from the scaled views.
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwar);

			//button1			
			vwar.get("button1").vw.setLeft((int)(Double.parseDouble(Margen)));
			// Only left and top change, so button1 sits in the top-left corner at its scaled size.
			vwar.get("button1").vw.setTop((int)(Double.parseDouble(Margen)));
			
			//button2			
			vwar.get("button2").vw.setLeft((int)((width*1.0) - (Double.parseDouble(Margen)) - (vwar.get("button2").vw.getWidth())));
			// Button2 is pinned to the top-right corner. At width 480, margin 7.5 and button width
			// 100, its left is 480 - 7.5 - 100 = 372.5, truncated to 372.
			vwar.get("button2").vw.setTop((int)(Double.parseDouble(Margen)));
			
			//button3			
			vwar.get("button3").vw.setTop((int)((height*1.0) - (Double.parseDouble(Margen)) - (vwar.get("button3").vw.getHeight())));
			vwar.get("button3").vw.setLeft((int)(Double.parseDouble(Margen)));
			
			//listview1			
			vwar.get("listview1").vw.setLeft((int)((vwar.get("button1").vw.getLeft() + vwar.get("button1").vw.getWidth()) + (Double.parseDouble(Margen))));
			// Fills the gap between button1 and button2 with Margen on each side, so it must come
			// after both. With button1 at 7, width 100, the left is 114 and the width 364.5 -
			// 114.5 = 250. The width goes negative if the buttons are closer than two margins.
			vwar.get("listview1").vw.setWidth((int)((vwar.get("button2").vw.getLeft() - (Double.parseDouble(Margen))) - ((vwar.get("button1").vw.getLeft() + vwar.get("button1").vw.getWidth()) + (Double.parseDouble(Margen)))));
			// The list spans the full height less one margin at the top and one at the bottom. At
			// height 320 and margin 7.5 that gives 305.
			vwar.get("listview1").vw.setTop((int)(Double.parseDouble(Margen)));
			vwar.get("listview1").vw.setHeight((int)((height*1.0) - (Double.parseDouble(Margen)) - (Double.parseDouble(Margen))));
	}
	/**
	 * Each view's left is f1*width and its width is (f2 - f1)*width, with top and height done the
	 * same way. Each value is truncated on its own, so a right edge can fall up to two pixels
	 * short of f2*width.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwar, int width, int height, float scale)
	{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwar);

			//label6			
			vwar.get("label6").vw.setLeft((int)(0.64*width));
			vwar.get("label6").vw.setWidth((int)((0.87*width) - (0.64*width)));
			vwar.get("label6").vw.setTop((int)(0.02*height));
			// At height 320 the top is 6.4, truncated to 6, and the height is 19.2 - 6.4 = 12.8,
			// truncated to 12.
			vwar.get("label6").vw.setHeight((int)((0.06*height) - (0.02*height)));

			//radiobutton2			
			vwar.get("radiobutton2").vw.setLeft((int)(0.68*width));
			vwar.get("radiobutton2").vw.setWidth((int)((0.87*width) - (0.68*width)));
			vwar.get("radiobutton2").vw.setTop((int)(0.07*height));
			// Radiobutton2 sits above radiobutton1 in the same 0.68–0.87 column, in bands
			// 0.07–0.12 and 0.13–0.18.
			vwar.get("radiobutton2").vw.setHeight((int)((0.12*height) - (0.07*height)));

			//radiobutton1			
			vwar.get("radiobutton1").vw.setLeft((int)(0.68*width));
			vwar.get("radiobutton1").vw.setWidth((int)((0.87*width) - (0.68*width)));
			vwar.get("radiobutton1").vw.setTop((int)(0.13*height));
			vwar.get("radiobutton1").vw.setHeight((int)((0.18*height) - (0.13*height)));

			//button4			
			vwar.get("button4").vw.setLeft((int)(0.73*width));
			vwar.get("button4").vw.setWidth((int)((0.88*width) - (0.73*width)));
			vwar.get("button4").vw.setTop((int)(0.69*height));
			// Button4 shares the 0.69–0.78 row with imageview1 and imageview2, which sit left to
			// right at 0.03–0.35, 0.4–0.58 and 0.73–0.88.
			vwar.get("button4").vw.setHeight((int)((0.78*height) - (0.69*height)));

			//imageview1			
			vwar.get("imageview1").vw.setLeft((int)(0.03*width));
			vwar.get("imageview1").vw.setWidth((int)((0.35*width) - (0.03*width)));
			vwar.get("imageview1").vw.setTop((int)(0.69*height));
			vwar.get("imageview1").vw.setHeight((int)((0.78*height) - (0.69*height)));

			//imageview3			
			vwar.get("imageview3").vw.setLeft((int)(0.29*width));
			vwar.get("imageview3").vw.setWidth((int)((0.43*width) - (0.29*width)));
			vwar.get("imageview3").vw.setTop((int)(0.61*height));
			// The 0.61–0.68 row holds label1 at 0.03–0.28, imageview3 at 0.29–0.43, label5 at
			// 0.5–0.72 and imageview4 at 0.73–0.87.
			vwar.get("imageview3").vw.setHeight((int)((0.68*height) - (0.61*height)));

			//imageview4			
			vwar.get("imageview4").vw.setLeft((int)(0.73*width));
			vwar.get("imageview4").vw.setWidth((int)((0.87*width) - (0.73*width)));
			vwar.get("imageview4").vw.setTop((int)(0.61*height));
			vwar.get("imageview4").vw.setHeight((int)((0.68*height) - (0.61*height)));

			//imageview2			
			vwar.get("imageview2").vw.setLeft((int)(0.4*width));
			vwar.get("imageview2").vw.setWidth((int)((0.58*width) - (0.4*width)));
			vwar.get("imageview2").vw.setTop((int)(0.69*height));
			vwar.get("imageview2").vw.setHeight((int)((0.78*height) - (0.69*height)));

			//listview2			
			vwar.get("listview2").vw.setLeft((int)(0.03*width));
			vwar.get("listview2").vw.setWidth((int)((0.44*width) - (0.03*width)));
			vwar.get("listview2").vw.setTop((int)(0.28*height));
			// Listview2 and listview3 sit side by side in the 0.28–0.6 band. Their columns,
			// 0.03–0.44 and 0.48–0.87, match edittext1 and edittext2 in the 0.19–0.27 band above.
			vwar.get("listview2").vw.setHeight((int)((0.6*height) - (0.28*height)));

			//listview3			
			vwar.get("listview3").vw.setLeft((int)(0.48*width));
			vwar.get("listview3").vw.setWidth((int)((0.87*width) - (0.48*width)));
			vwar.get("listview3").vw.setTop((int)(0.28*height));
			vwar.get("listview3").vw.setHeight((int)((0.6*height) - (0.28*height)));

			//label2			
			vwar.get("label2").vw.setLeft((int)(0.03*width));
			vwar.get("label2").vw.setWidth((int)((0.35*width) - (0.03*width)));
			vwar.get("label2").vw.setTop((int)(0.02*height));
			vwar.get("label2").vw.setHeight((int)((0.1*height) - (0.02*height)));

			//label3			
			vwar.get("label3").vw.setLeft((int)(0.03*width));
			vwar.get("label3").vw.setWidth((int)((0.21*width) - (0.03*width)));
			vwar.get("label3").vw.setTop((int)(0.11*height));
			// Label3, button5, label4 and button6 share the 0.11–0.18 row at 0.03–0.21, 0.22–0.34,
			// 0.35–0.55 and 0.56–0.68, so they do not overlap.
			vwar.get("label3").vw.setHeight((int)((0.18*height) - (0.11*height)));

			//label4			
			vwar.get("label4").vw.setLeft((int)(0.35*width));
			vwar.get("label4").vw.setWidth((int)((0.55*width) - (0.35*width)));
			vwar.get("label4").vw.setTop((int)(0.11*height));
			vwar.get("label4").vw.setHeight((int)((0.18*height) - (0.11*height)));

			//spinner1			
			vwar.get("spinner1").vw.setLeft((int)(0.37*width));
			vwar.get("spinner1").vw.setWidth((int)((0.64*width) - (0.37*width)));
			vwar.get("spinner1").vw.setTop((int)(0.02*height));
			// The spinner shares the top 0.02–0.1 band with label2 at 0.03–0.35. Label6 starts at
			// 0.64, where the spinner ends, but is shorter and stops at 0.06.
			vwar.get("spinner1").vw.setHeight((int)((0.1*height) - (0.02*height)));

			//edittext1			
			vwar.get("edittext1").vw.setLeft((int)(0.03*width));
			vwar.get("edittext1").vw.setWidth((int)((0.44*width) - (0.03*width)));
			vwar.get("edittext1").vw.setTop((int)(0.19*height));
			vwar.get("edittext1").vw.setHeight((int)((0.27*height) - (0.19*height)));

			//edittext2			
			vwar.get("edittext2").vw.setLeft((int)(0.48*width));
			vwar.get("edittext2").vw.setWidth((int)((0.87*width) - (0.48*width)));
			vwar.get("edittext2").vw.setTop((int)(0.19*height));
			vwar.get("edittext2").vw.setHeight((int)((0.27*height) - (0.19*height)));

			//button5			
			vwar.get("button5").vw.setLeft((int)(0.22*width));
			vwar.get("button5").vw.setWidth((int)((0.34*width) - (0.22*width)));
			vwar.get("button5").vw.setTop((int)(0.11*height));
			vwar.get("button5").vw.setHeight((int)((0.18*height) - (0.11*height)));

			//button6			
			vwar.get("button6").vw.setLeft((int)(0.56*width));
			vwar.get("button6").vw.setWidth((int)((0.68*width) - (0.56*width)));
			vwar.get("button6").vw.setTop((int)(0.11*height));
			vwar.get("button6").vw.setHeight((int)((0.18*height) - (0.11*height)));

			//label1			
			vwar.get("label1").vw.setLeft((int)(0.03*width));
			vwar.get("label1").vw.setWidth((int)((0.28*width) - (0.03*width)));
			vwar.get("label1").vw.setTop((int)(0.61*height));
			vwar.get("label1").vw.setHeight((int)((0.68*height) - (0.61*height)));

			//label5			
			vwar.get("label5").vw.setLeft((int)(0.5*width));
			vwar.get("label5").vw.setWidth((int)((0.72*width) - (0.5*width)));
			vwar.get("label5").vw.setTop((int)(0.61*height));
			// At width 480 the left is 240 and the width is 345.6 - 240 = 105.6, truncated to 105.
			vwar.get("label5").vw.setHeight((int)((0.68*height) - (0.61*height)));
	}
}
