/*
 * A DateSelectionResult with nothing added; the view model fills its inherited fields.
 */
package galvivan.model;

import almanac.model.DateSelectionResult;

public class GoodDayDetail extends DateSelectionResult {
}
