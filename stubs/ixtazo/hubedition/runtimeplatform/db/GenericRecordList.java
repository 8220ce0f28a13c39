// Stands in for the platform runtime's GenericRecordList.
package ixtazo.hubedition.runtimeplatform.db;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.SQLException;

import ixtazo.hubedition.util.OSResultSet;
import ixtazo.hubedition.util.TypeInformation;

/**
 * The base of typed record lists: read from a query, duplicated and serialized by the host.
 */
public abstract class GenericRecordList<T extends ITypedRecord<T>> extends OSList<T> implements Externalizable
{
    public GenericRecordList(TypeInformation<T> typeInformation)
    {
    }

    public GenericRecordList(TypeInformation<T> typeInformation, DbTransaction transaction)
    {
    }

    /**
     * Appends one new element for each remaining row of the query.
     */
    public void readDB(OSResultSet rs) throws SQLException
    {
        while (rs.getResultSet().next())
        {
            T element = getElementDefaultValue();
            if (alternateReadDBMethod != null)
                alternateReadDBMethod.readDB(rs, element);
            else
                element.readDB(rs);
            append(element);
        }
    }

    /**
     * A list of this list's own type holding a duplicate of each element.
     */
    public OSList<T> duplicate() throws Exception
    {
        OSList<T> copy = newList();
        for (T element : getData())
            copy.append(element.duplicate());
        return copy;
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeInt(getData().size());
        for (T element : getData())
            out.writeObject(element);
    }

    @SuppressWarnings("unchecked")
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        int size = in.readInt();
        for (int i = 0; i < size; i++)
            append((T) in.readObject());
    }
}
