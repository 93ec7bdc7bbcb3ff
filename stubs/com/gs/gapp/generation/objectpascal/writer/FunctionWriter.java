// Stand-in for the framework: writes the body of a function.
package com.gs.gapp.generation.objectpascal.writer;

public class FunctionWriter extends MethodWriter {
}
