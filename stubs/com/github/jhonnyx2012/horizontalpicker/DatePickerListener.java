// Stand-in for com.github.jhonnyx2012.horizontalpicker.DatePickerListener (library
// com.github.jhonnyx2012:HorizontalPicker, not served by the registry).
package com.github.jhonnyx2012.horizontalpicker;

import org.joda.time.DateTime;

public interface DatePickerListener {
    void onDateSelected(DateTime dateSelected);
}
