// Stands in for the platform runtime's OSList.
package ixtazo.hubedition.runtimeplatform.db;

import java.util.ArrayList;
import java.util.List;

import ixtazo.hubedition.util.OSResultSet;

/**
 * A list that holds its elements in order.
 */
public abstract class OSList<T>
{
    /**
     * Reads the current row into an element, in place of the element's own readDB.
     */
    public interface ReadDBMethodDelegate<T>
    {
        void readDB(OSResultSet rs, T element);
    }

    protected ReadDBMethodDelegate<T> alternateReadDBMethod;
    private final List<T> data = new ArrayList<T>();

    protected abstract T getElementDefaultValue();

    protected abstract OSList<T> newList();

    public List<T> getData()
    {
        return data;
    }

    public T get(int index)
    {
        return data.get(index);
    }

    public void append(T element)
    {
        data.add(element);
    }
}
