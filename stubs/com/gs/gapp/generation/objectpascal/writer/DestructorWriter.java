// Stand-in for the framework: writes the body of a destructor.
package com.gs.gapp.generation.objectpascal.writer;

public class DestructorWriter extends MethodWriter {
}
