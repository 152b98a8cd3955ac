// Stand-in for the NCalendar library (com.necer), which no registry serves: how the selected date changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, API, CLICK_PAGE
}
