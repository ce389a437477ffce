// Stand-in for the B4X DateUtils library module (the members the date picker calls).
package b4j.example;

import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Arrays;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class dateutils {
	public static String _process_globals() {
		return "";
	}

	/** Ticks at the start of that day, local time. */
	public static long _setdate(int year, int month, int day) {
		return LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	public static int _numberofdaysinmonth(int month, int year) {
		return YearMonth.of(year, month).lengthOfMonth();
	}

	/** January first. */
	public static List _getmonthsnames() {
		return Common.ArrayToList(Arrays.copyOf(new DateFormatSymbols().getMonths(), 12));
	}

	/** Sunday first. */
	public static List _getdaysnames() {
		return Common.ArrayToList(Arrays.copyOfRange(new DateFormatSymbols().getWeekdays(), 1, 8));
	}
}
