/*
 * Empty package-private class with no fields or methods.
 */
package ixtazo.nostext.actions;

class Dummy
{
}
