// Stands in for the platform runtime's TypeInformation.
package ixtazo.hubedition.util;

public final class TypeInformation<T>
{
    private TypeInformation()
    {
    }

    public static <T> TypeInformation<T> get(Class<T> type)
    {
        return new TypeInformation<T>();
    }
}
