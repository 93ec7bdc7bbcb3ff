/*
 * Option accessor for the data generation group, built from a writer or a text target; both
 * constructors just delegate to GenerationGroupDelphiOptions and add no options.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.basic.target.BasicTextTarget;
import com.gs.gapp.generation.objectpascal.GenerationGroupDelphiOptions;

import org.jenerateit.writer.AbstractWriter;

public class GenerationGroupDataOptions extends GenerationGroupDelphiOptions {

	/**
	 * @param writer
	 */
	public GenerationGroupDataOptions(AbstractWriter writer) {
		super(writer);
	}

	/**
	 * @param target
	 */
	public GenerationGroupDataOptions(BasicTextTarget<?> target) {
		super(target);
	}

}
