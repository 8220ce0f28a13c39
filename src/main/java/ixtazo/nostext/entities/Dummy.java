/*
 * Empty package-private class that declares no members at all.
 */
package ixtazo.nostext.entities;

class Dummy
{
}
