// Stands in for the platform runtime's TypeKind.
package ixtazo.runtimecommon;

public enum TypeKind
{
    Text
}
