// Stands in for the B4X library module httputils2service (the job engine behind httpjob); httpjob sends by itself.
package b4j.example;

public class httputils2service {
	public static String _process_globals() {
		return "";
	}
}
