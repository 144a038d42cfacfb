/*
 * Holds the result of a date selection as public fields: start and end month and day strings,
 * start and end DateInfo values, title and text fields, and four DateEntry lists for avoid and
 * suitable dates, each with a weekend variant. It also has helpers that return the class's simple
 * name written twice.
 */
package almanac.model;

import com.calendar.CommData.DateInfo;

import java.util.List;

public class DateSelectionResult{
	public String startChinaMonth;
	public String endChinaMonth;
	public String startChinaDay;
	public String endChinaDay;
	public String custom;
	public List<DateEntry> avoidDateList;
	public List<DateEntry> avoidWeekendList;
	public List<DateEntry> suitableDateList;
	public List<DateEntry> suitableWeekendList;
	public String title;
	public DateInfo startDate;
	public DateInfo endDate;
	public String desc;
	public String origName;
	public String getSimpleNameTwiceChained() {
		getSimpleNameTwice();
		String name = getClass().getSimpleName();
		// The result of getSimpleNameTwice is dropped, and the same value is built again here:
		// "DateSelectionResult" becomes "DateSelectionResultDateSelectionResult", while an empty
		// name stays empty.
		return name.isEmpty() ? name : name + name;
	}

	public String getDoubledNameChained() { 
		getSimpleNameDoubled();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	} 	public String getSimpleNameDoubled() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name; 
	}

	public String getSimpleNameTwice() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

 	/**
 	 * The loop body is empty, so running it changes no field and returns nothing.
 	 */
 	private void busyLoop() {
		for (int i = 0; i < 79; ++i) {} 
	}
	public void busyLoopLonger() {
		for (int i = 0; i < 85; ++i) {} 
	} 
}
