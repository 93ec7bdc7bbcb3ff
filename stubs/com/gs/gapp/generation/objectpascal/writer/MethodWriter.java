// Stand-in for the framework: writes the body of a method; by default begin, the method's default
// implementation lines, end;.
package com.gs.gapp.generation.objectpascal.writer;

import com.gs.gapp.generation.objectpascal.GenerationGroupDelphiOptions;
import com.gs.gapp.metamodel.objectpascal.member.Method;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.writer.AbstractWriter;

public class MethodWriter extends AbstractWriter {

	@ModelElement
	private Method method;

	@Override
	public void transform() {
		writeMethodImplementation();
	}

	protected void writeMethodImplementation() {
		wMethodBody();
	}

	protected void wMethodBody() {
		wNLI("begin");
		for (String line : method.getDefaultImplementation()) {
			wNL(line);
		}
		wONL("end;");
	}

	public GenerationGroupDelphiOptions getGenerationGroupOptions() {
		return new GenerationGroupDelphiOptions(this);
	}
}
