/*
 * Converts between Date and epoch-millisecond Long values, mapping null to null both ways.
 */
package budget.db;

import java.util.Date;

public class DateConverter {

    public Long toTimestamp(Date dateParam) {
     return dateParam == null ? null : dateParam.getTime();
    }

    public Date fromTimestamp(Long timeParam) {
        return timeParam == null ? null : new Date(timeParam);
    }
}
