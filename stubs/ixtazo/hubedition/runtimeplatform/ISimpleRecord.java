// Stands in for the platform runtime's ISimpleRecord.
package ixtazo.hubedition.runtimeplatform;

public interface ISimpleRecord
{
}
