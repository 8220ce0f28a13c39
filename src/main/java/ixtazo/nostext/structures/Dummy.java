/*
 * Declares an empty, package-private class with no members or behavior.
 */
package ixtazo.nostext.structures;

class Dummy { }
