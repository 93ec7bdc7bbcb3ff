// Stand-in for the framework: a text file being written, with the current indentation, the
// generation options and the writer locator of its generation group.
package com.gs.gapp.generation.basic.target;

import java.io.Serializable;
import java.util.Map;

import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;

public abstract class BasicTextTarget<D> implements TargetI<D> {

	private final StringBuilder text = new StringBuilder();
	private int indentation;
	private Map<String, Serializable> options;
	private WriterLocatorI writerLocator;

	public void setContext(Map<String, Serializable> options, WriterLocatorI writerLocator) {
		this.options = options;
		this.writerLocator = writerLocator;
	}

	public StringBuilder getText() {
		return text;
	}

	public int getIndentation() {
		return indentation;
	}

	public void changeIndentation(int delta) {
		indentation = Math.max(0, indentation + delta);
	}

	public Map<String, Serializable> getOptions() {
		return options;
	}

	public WriterLocatorI getWriterLocator() {
		return writerLocator;
	}
}
