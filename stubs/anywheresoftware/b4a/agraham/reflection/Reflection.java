// Stand-in for the Reflection library (written for this project from its callers): calls a public
// method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod(String Method) throws Exception {
		return Target.getClass().getMethod(Method).invoke(Target);
	}

	/** Calls the method whose one parameter is of type Type1 ("java.lang.int" is int) with Arg1 converted from its text. */
	public Object RunMethod2(String Method, String Arg1, String Type1) throws Exception {
		// Only int becomes a primitive here; the library also maps the other java.lang primitive
		// names.
		boolean isInt = Type1.equals("java.lang.int");
		Class<?> type = isInt ? int.class : Class.forName(Type1);
		return Target.getClass().getMethod(Method, type).invoke(Target, isInt ? (Object) Integer.valueOf(Arg1) : Arg1);
	}
}
