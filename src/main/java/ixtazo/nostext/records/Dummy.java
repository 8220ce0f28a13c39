/*
 * Empty package-private class, declaring no fields or methods.
 */
package ixtazo.nostext.records;

class Dummy
{
}
