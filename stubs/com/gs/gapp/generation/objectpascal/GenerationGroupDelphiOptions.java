// Stand-in for the framework: the generation options as a writer or target sees them.
package com.gs.gapp.generation.objectpascal;

import com.gs.gapp.generation.basic.target.BasicTextTarget;
import com.gs.gapp.metamodel.basic.options.OptionDefinition;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jenerateit.writer.AbstractWriter;

public class GenerationGroupDelphiOptions {

	private final Map<String, Serializable> options;

	public GenerationGroupDelphiOptions(AbstractWriter writer) {
		this(writer.getTarget());
	}

	public GenerationGroupDelphiOptions(BasicTextTarget<?> target) {
		this.options = target.getOptions();
	}

	/**
	 * @return the definitions of the options, in a set that callers may add to
	 */
	public Set<OptionDefinition<? extends Serializable>> getOptionDefinitions() {
		return new LinkedHashSet<>();
	}

	public Serializable getOptionValue(String key) {
		return options.get(key);
	}
}
