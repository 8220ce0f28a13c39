// Stands in for the platform runtime's ITypedRecord.
package ixtazo.hubedition.runtimeplatform.db;

public interface ITypedRecord<T> extends IRecord
{
    T duplicate() throws Exception;

    /**
     * A structure is its own structure; records override this.
     */
    default IRecord toStructure()
    {
        return this;
    }
}
