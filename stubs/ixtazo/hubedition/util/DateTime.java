// Stands in for the platform runtime's DateTime.
package ixtazo.hubedition.util;

import java.util.Date;

public class DateTime
{
    private final long millis;

    public DateTime(Date date)
    {
        this.millis = date.getTime();
    }

    public Date toDate()
    {
        return new Date(millis);
    }
}
