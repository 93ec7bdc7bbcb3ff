// Stand-in for the framework: a writer that writes a model element into a target.
package org.jenerateit.writer;

public interface WriterI {
}
