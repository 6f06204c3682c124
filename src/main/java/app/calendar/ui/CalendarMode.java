/*
 * The three display levels a calendar view switches between via applyMode.
 */
package app.calendar.ui;

public enum CalendarMode
{
    DAY,
    MONTH,
    YEAR
}
