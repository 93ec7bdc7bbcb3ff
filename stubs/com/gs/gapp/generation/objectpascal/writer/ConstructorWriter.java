// Stand-in for the framework: writes the body of a constructor.
package com.gs.gapp.generation.objectpascal.writer;

public class ConstructorWriter extends MethodWriter {
}
