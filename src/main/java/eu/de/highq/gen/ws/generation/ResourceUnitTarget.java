/*
 * Declares the Object Pascal unit target for ResourceUnit model elements, with two nested writers.
 * One is a unit writer carrying the resource unit; the other is a function writer whose
 * method-implementation step writes nothing. The target also widens the inherited set of active
 * developer area types.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.objectpascal.DeveloperAreaTypeEnum;
import com.gs.gapp.generation.objectpascal.target.UnitTarget;
import com.gs.gapp.generation.objectpascal.writer.FunctionWriter;
import com.gs.gapp.generation.objectpascal.writer.UnitWriter;
import com.gs.gapp.metamodel.objectpascal.member.Function;

import eu.de.highq.gen.ws.metamodel.ResourceUnit;

import java.util.Set;

import org.jenerateit.annotation.ModelElement;

public class ResourceUnitTarget extends UnitTarget {

	@ModelElement
	private ResourceUnit resourceUnit;
	
	/* (non-Javadoc)
	 * @see com.gs.gapp.generation.objectpascal.target.UnitTarget#getActiveDeveloperAreaTypes()
	 */
	@Override
	public Set<DeveloperAreaTypeEnum> getActiveDeveloperAreaTypes() {
		
		final Set<DeveloperAreaTypeEnum> activeDeveloperAreaTypes = super.getActiveDeveloperAreaTypes();
		
		// Adds ATTRIBUTE_FOR_MEMBER to the set returned by the superclass; if the type is already
		// present, the set is left unchanged.
		activeDeveloperAreaTypes.add(DeveloperAreaTypeEnum.ATTRIBUTE_FOR_MEMBER);
		
		return activeDeveloperAreaTypes;
	}
	
	
	// ===========================================================================================================

	public static class ResourceUnitWriter extends UnitWriter {

		@ModelElement
		private ResourceUnit resourceUnit;
	}
	
	// ===========================================================================================================

	public static class ResourceClassFunctionWriter extends FunctionWriter {

		@ModelElement
		private Function function;
		
		/**
		 * Overridden empty, so this writer emits no implementation body for a function, while its
		 * other writing steps stay as inherited.
		 */
		@Override
		protected void writeMethodImplementation() {
			// no writing here...
		}
	}
}
