// Stand-in for the framework: maps an element class and a target class to the writer that writes
// such an element into such a target.
package com.gs.gapp.generation.basic;

import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

public class WriterMapper {

	private final Class<?> sourceClass;
	private final Class<? extends TargetI<?>> targetClass;
	private final Class<? extends WriterI> writerClass;

	public WriterMapper(Class<?> sourceClass, Class<? extends TargetI<?>> targetClass, Class<? extends WriterI> writerClass) {
		this.sourceClass = sourceClass;
		this.targetClass = targetClass;
		this.writerClass = writerClass;
	}

	/**
	 * @return the writer class when the element is a source class instance and the target class
	 *         is this mapper's, else null
	 */
	public Class<? extends WriterI> getWriterClass(Object element, Class<?> targetClass) {
		return sourceClass.isInstance(element) && this.targetClass == targetClass ? writerClass : null;
	}
}
