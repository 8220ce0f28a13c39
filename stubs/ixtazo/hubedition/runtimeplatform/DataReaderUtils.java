// Stands in for the platform runtime's DataReaderUtils.
package ixtazo.hubedition.runtimeplatform;

import java.sql.SQLException;

import ixtazo.hubedition.util.OSResultSet;

public final class DataReaderUtils
{
    private DataReaderUtils()
    {
    }

    /**
     * Text of the current row's column at the zero-based index; SQL NULL gives the default.
     */
    public static String readText(OSResultSet rs, int index, String fieldName, String defaultValue)
    {
        try
        {
            String value = rs.getResultSet().getString(index + 1);
            return value == null ? defaultValue : value;
        }
        catch (SQLException e)
        {
            throw new ClassCastException("Cannot read " + fieldName + ": " + e.getMessage());
        }
    }
}
