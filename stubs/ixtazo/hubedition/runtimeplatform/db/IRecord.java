// Stands in for the platform runtime's IRecord.
package ixtazo.hubedition.runtimeplatform.db;

import java.lang.reflect.InvocationTargetException;

import ixtazo.hubedition.runtimeplatform.VarValue;
import ixtazo.hubedition.util.OSResultSet;
import ixtazo.objectkeys.GlobalObjectKey;

public interface IRecord
{
    Object attributeGet(GlobalObjectKey key) throws Exception;

    void evaluateFields(VarValue container, Object modelInformation, String xpath, String token) throws InvocationTargetException, IllegalAccessException;

    void readDB(OSResultSet rs);
}
