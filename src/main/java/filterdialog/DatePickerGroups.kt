package filterdialog

/** The operator that joins the filters of one group. */
typealias GroupOperator = FilterOperator

/** A filter group with its title and entries; its entries are joined with OR unless told. */
fun DatePickerGroup(title: Int, items: List<FilterItem>, boolOperator: FilterOperator = FilterOperator.OR): DatePickerGroup =
    DatePickerGroup(title, items, boolOperator, 0)
