// Stands in for the platform runtime's OSResultSet.
package ixtazo.hubedition.util;

import java.sql.ResultSet;

/**
 * The row cursor that query results are read with.
 */
public class OSResultSet
{
    private final ResultSet resultSet;

    public OSResultSet(ResultSet resultSet)
    {
        this.resultSet = resultSet;
    }

    public ResultSet getResultSet()
    {
        return resultSet;
    }
}
