/*
 * Declares the Object Pascal unit target for ExceptionUnit model elements together with its nested
 * writer; each class only adds a @ModelElement field of that type and otherwise inherits all unit
 * generation behaviour from UnitTarget and UnitWriter.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.objectpascal.target.UnitTarget;
import com.gs.gapp.generation.objectpascal.writer.UnitWriter;

import eu.de.highq.gen.ws.metamodel.ExceptionUnit;

import org.jenerateit.annotation.ModelElement;

public class ExceptionUnitTarget extends UnitTarget {

	@ModelElement
	private ExceptionUnit exceptionUnit;
	
	// ===========================================================================================================

	public static class ExceptionUnitWriter extends UnitWriter {

		@ModelElement
		private ExceptionUnit exceptionUnit;
	}
	
	// ===========================================================================================================

}
