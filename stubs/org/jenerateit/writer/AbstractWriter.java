// Stand-in for the framework: base of the writers. Each w* call writes whole lines into the text
// of its target, indented by two spaces a level; writers delegated to share the target's text and
// indentation.
package org.jenerateit.writer;

import com.gs.gapp.generation.basic.target.BasicTextTarget;

import org.jenerateit.util.StringTools;

public abstract class AbstractWriter implements WriterI {

	private BasicTextTarget<?> target;

	public BasicTextTarget<?> getTarget() {
		return target;
	}

	public void setTarget(BasicTextTarget<?> target) {
		this.target = target;
	}

	/**
	 * Writes the model element into the target.
	 */
	public abstract void transform();

	/**
	 * Writes the parts, then a line end; a line without parts gets no indentation.
	 */
	public void wNL(Object... parts) {
		StringBuilder text = target.getText();
		if (parts.length > 0) {
			text.append("  ".repeat(target.getIndentation()));
		}
		for (Object part : parts) {
			text.append(part);
		}
		text.append(StringTools.NEWLINE);
	}

	public void wNLI(Object... parts) {
		wNL(parts);
		indent();
	}

	public void wNLO(Object... parts) {
		wNL(parts);
		outdent();
	}

	public void wONL(Object... parts) {
		outdent();
		wNL(parts);
	}

	public void wComment(String comment) {
		wNL("// ", comment);
	}

	public void indent() {
		target.changeIndentation(1);
	}

	public void outdent() {
		target.changeIndentation(-1);
	}
}
