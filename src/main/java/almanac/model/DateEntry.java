/*
 * A GoodDayItem with nothing added; the good-day view model builds one for each matching day.
 */
package almanac.model;

import galvivan.model.GoodDayItem;

public class DateEntry extends GoodDayItem {
}
