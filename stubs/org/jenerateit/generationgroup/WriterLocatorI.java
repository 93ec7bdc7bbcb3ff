// Stand-in for the framework: tells which writer writes an element into a target.
package org.jenerateit.generationgroup;

import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

public interface WriterLocatorI {

	/**
	 * @return the writer class, or null when the element is not written into that target
	 */
	Class<? extends WriterI> getWriterClass(Object element, Class<? extends TargetI<?>> targetClass);
}
