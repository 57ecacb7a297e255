// Stand-in for com.ibalife.ibaboss.utils.date.Week (an outside utility library no registry serves): the days of
// the week, in Calendar order from SUNDAY.
package com.ibalife.ibaboss.utils.date;

public enum Week {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}
