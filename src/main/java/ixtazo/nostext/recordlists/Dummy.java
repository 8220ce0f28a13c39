/*
 * Empty package-private class; it holds no fields or methods.
 */
package ixtazo.nostext.recordlists;

class Dummy
{
}
