/*
 * Choice of AND or OR held by each DatePickerGroup as its filter type.
 */
package filterdialog;

public enum FilterOperator {
    AND,
    OR
}
