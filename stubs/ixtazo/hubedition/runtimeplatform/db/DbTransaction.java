// Stands in for the platform runtime's DbTransaction: a plain placeholder that lists keep.
package ixtazo.hubedition.runtimeplatform.db;

public class DbTransaction
{
}
